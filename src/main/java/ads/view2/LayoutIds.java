package ads.view2;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int camera_home_ad_dialog = R.layout.camera_home_ad_dialog;
    public static final int preview_view_progress_btn = R.layout.preview_view_progress_btn;
    public static final int change_bg_dialog_image_error = R.layout.change_bg_dialog_image_error;
    public static final int change_bg_item_show_big_image = R.layout.change_bg_item_show_big_image;
    public static final int change_bg_item_show_image = R.layout.change_bg_item_show_image;
    public static final int change_bg_dialog_tips = R.layout.change_bg_dialog_tips;
    public static final int change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog;
    public static final int view_finger_up_down_component = R.layout.view_finger_up_down_component;
    public static final int wallpaper_item_show_image = R.layout.wallpaper_item_show_image;
}
