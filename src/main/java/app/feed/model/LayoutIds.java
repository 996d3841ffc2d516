package app.feed.model;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre;
    public static final int nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre;
    public static final int cs__popupwindow_settings = R.layout.cs__popupwindow_settings;
    public static final int nf_item_scenes_task = R.layout.nf_item_scenes_task;
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad;
    public static final int nf__item_new_feed_1 = R.layout.nf__item_new_feed_1;
    public static final int nf__item_new_feed_image = R.layout.nf__item_new_feed_image;
    public static final int nf__item_new_feed_video = R.layout.nf__item_new_feed_video;
    public static final int nf__item_new_feed_3 = R.layout.nf__item_new_feed_3;
}
