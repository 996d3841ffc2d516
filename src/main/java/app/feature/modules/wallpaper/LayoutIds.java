package app.feature.modules.wallpaper;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;
    public static final int wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info;
}
