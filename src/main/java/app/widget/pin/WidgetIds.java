package app.widget.pin;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class WidgetIds {
    private WidgetIds() {
    }

    public static final int container_layout = R.id.container_layout;
    public static final int empty_view = R.id.empty_view;
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_list = R.id.hot_list;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int search_btn = R.id.search_btn;
    public static final int search_et = R.id.search_et;
}
