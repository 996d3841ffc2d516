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
    public static final int recycle_view = R.id.recycle_view;
    public static final int btn_refresh_network = R.id.btn_refresh_network;
    public static final int wallpaper_title = R.id.wallpaper_title;
    public static final int wallpaper_tab = R.id.wallpaper_tab;
    public static final int wallpaper_view_pager = R.id.wallpaper_view_pager;
    public static final int wallpaper_loading = R.id.wallpaper_loading;
    public static final int wallpaper_loading_tip = R.id.wallpaper_loading_tip;
    public static final int image_recycle_view = R.id.image_recycle_view;
    public static final int btn_back = R.id.btn_back;
    public static final int wallpaper_img_info = R.id.wallpaper_img_info;
    public static final int title = R.id.title;
    public static final int btn_ad_unlock = R.id.btn_ad_unlock;
    public static final int wallpaper_img_time = R.id.wallpaper_img_time;
    public static final int wallpaper_img1 = R.id.wallpaper_img1;
    public static final int wallpaper_img2 = R.id.wallpaper_img2;
    public static final int wallpaper_ml_group = R.id.wallpaper_ml_group;

    private ViewIds() {
    }
}
