package app.feed.model;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
    public static final int pw_item_close_news = R.id.pw_item_close_news;
    public static final int title = R.id.title;
    public static final int from = R.id.from;
    public static final int date = R.id.date;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
}
