package app.widget.pin;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int news_activity_hot_input = R.layout.news_activity_hot_input;
    public static final int news_item_hot = R.layout.news_item_hot;
    public static final int news_item_news_video = R.layout.news_item_news_video;
    public static final int news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget;
}
