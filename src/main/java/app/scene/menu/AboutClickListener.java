package app.scene.menu;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources of the scene list items that the code reads through this holder (aapt's R values). */
public final class AboutClickListener {
    private AboutClickListener() {
    }

    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
}
