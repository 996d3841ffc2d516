package app.cleanup.res;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the cleanup fix-it rows show through this holder (aapt's R values). */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert;
    public static final int cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean;
    public static final int cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify;
    public static final int cleanup_icon_point_win = R.drawable.cleanup_icon_point_win;
}
