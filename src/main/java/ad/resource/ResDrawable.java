package ad.resource;

import cn.roandroidqc.dllctsaio.R;

/** The drawables of the native ad views, read through this holder (aapt's R values). */
public final class ResDrawable {
    private ResDrawable() {
    }

    public static final int bg_guanggao_vigame = R.drawable.bg_guanggao_vigame;
    public static final int blur = R.drawable.blur;
}
