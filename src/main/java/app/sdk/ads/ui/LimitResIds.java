package app.sdk.ads.ui;

import cn.roandroidqc.dllctsaio.R;

/** The age-limit badges of the splash (aapt's R values). */
public final class LimitResIds {
    private LimitResIds() {
    }

    public static final int limit_eight = R.drawable.limit_eight;
    public static final int limit_twelve = R.drawable.limit_twelve;
    public static final int limit_sixteen = R.drawable.limit_sixteen;
}
