package app.client.core.ui;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int app_bar = R.id.app_bar;
    public static final int baidu_mark = R.id.baidu_mark;
    public static final int bottom_tab = R.id.bottom_tab;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int content_top = R.id.content_top;
    public static final int dn_id_banner = R.id.dn_id_banner;
    public static final int guide_iv = R.id.guide_iv;
    public static final int guide_lottie = R.id.guide_lottie;
    public static final int guide_lottie_layout = R.id.guide_lottie_layout;
    public static final int hot_news = R.id.hot_news;
    public static final int hot_title = R.id.hot_title;
    public static final int insets = R.id.insets;
    public static final int item_tab_badge_tv = R.id.item_tab_badge_tv;
    public static final int item_tab_badge_view = R.id.item_tab_badge_view;
    public static final int item_tab_iv = R.id.item_tab_iv;
    public static final int item_tab_tv = R.id.item_tab_tv;
    public static final int list = R.id.list;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;
    public static final int loading_tv = R.id.loading_tv;
    public static final int model_picture_list = R.id.model_picture_list;
    public static final int nav_back = R.id.nav_back;
    public static final int pager = R.id.pager;
    public static final int rank_all = R.id.rank_all;
    public static final int rank_fire = R.id.rank_fire;
    public static final int retryBtn = R.id.retryBtn;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int status_view = R.id.status_view;
    public static final int text_scale_btn = R.id.text_scale_btn;
    public static final int text_scale_large_layout = R.id.text_scale_large_layout;
    public static final int text_scale_middle_layout = R.id.text_scale_middle_layout;
    public static final int text_scale_seekbar = R.id.text_scale_seekbar;
    public static final int text_scale_small_layout = R.id.text_scale_small_layout;
    public static final int titleBar = R.id.titleBar;
    public static final int title_date_tv = R.id.title_date_tv;
    public static final int title_layout = R.id.title_layout;
    public static final int title_name_tv = R.id.title_name_tv;
    public static final int title_status = R.id.title_status;
    public static final int title_text_scale_iv = R.id.title_text_scale_iv;
    public static final int title_time_tv = R.id.title_time_tv;
    public static final int title_week_tv = R.id.title_week_tv;
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int top_panel = R.id.top_panel;
    public static final int webContainer = R.id.webContainer;
    public static final int webView = R.id.webView;
    public static final int web_panel = R.id.web_panel;
}
