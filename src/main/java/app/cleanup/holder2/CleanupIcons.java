package app.cleanup.holder2;

import cn.roandroidqc.dllctsaio.R;

/** The drawable resources that the code reads through this holder (aapt's R values). */
public final class CleanupIcons {
    private CleanupIcons() {
    }

    public static final int app_manager_back = R.drawable.app_manager_back;
    public static final int app_manager_pop_down = R.drawable.app_manager_pop_down;
    public static final int app_manager_pop_up = R.drawable.app_manager_pop_up;
    public static final int bg_pop_window = R.drawable.bg_pop_window;
    public static final int cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean;
    public static final int cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert;
    public static final int cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify;
    public static final int cleanup_icon_point_win = R.drawable.cleanup_icon_point_win;
}
