package app.face.config;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int camera_ad_style3 = R.layout.camera_ad_style3;
    public static final int change_bg_item_show_image = R.layout.change_bg_item_show_image;
    public static final int view_finger_up_down_component = R.layout.view_finger_up_down_component;
    public static final int wallpaper_item_show_image = R.layout.wallpaper_item_show_image;
    public static final int wallpaper_item_detail = R.layout.wallpaper_item_detail;
}
