package app.modules.feature.wallpaper;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the wallpaper widgets read through this holder (aapt's R values). */
public final class WallpaperLayoutIds {
    private WallpaperLayoutIds() {
    }

    public static final int wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info;
}
