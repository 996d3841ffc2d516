package app.feature.modules.wallpaper;

import cn.roandroidqc.dllctsaio.R;

/** View ids of the generated R that the wallpaper module's bindings (app.wallpaper.databinding) map. */
public final class ViewIds {
    public static final int wallpaper_dialog_lock_screen = R.id.wallpaper_dialog_lock_screen;
    public static final int wallpaper_dialog_lock_desktop = R.id.wallpaper_dialog_lock_desktop;
    public static final int wallpaper_dialog_lock_screen_and_desktop = R.id.wallpaper_dialog_lock_screen_and_desktop;
    public static final int wallpaper_dialog_lock_cancel = R.id.wallpaper_dialog_lock_cancel;
    public static final int lockScreenAnim = R.id.lockScreenAnim;
    public static final int tipsTitle = R.id.tipsTitle;

    private ViewIds() {
    }
}
