package app.lifecycle3;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the code reads through this holder (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
}
