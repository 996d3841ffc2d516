package app.gallery.ui;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int drarerio_activity_preview = R.layout.drarerio_activity_preview;
    public static final int drarerio_activity_recycled = R.layout.drarerio_activity_recycled;
    public static final int drarerio_item_bucket = R.layout.drarerio_item_bucket;
    public static final int drarerio_item_gallery = R.layout.drarerio_item_gallery;
    public static final int drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview;
    public static final int drarerio_item_recycled = R.layout.drarerio_item_recycled;
}
