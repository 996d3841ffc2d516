package app.news.adapter;

/** View ids of the news screens, from the generated R. */
public final class ViewIds {
    public static final int ad_layout = cn.roandroidqc.dllctsaio.R.id.ad_layout;
    public static final int container_layout = cn.roandroidqc.dllctsaio.R.id.container_layout;
    public static final int empty_view = cn.roandroidqc.dllctsaio.R.id.empty_view;
    public static final int header_back_iv = cn.roandroidqc.dllctsaio.R.id.header_back_iv;
    public static final int header_close_iv = cn.roandroidqc.dllctsaio.R.id.header_close_iv;
    public static final int header_layout = cn.roandroidqc.dllctsaio.R.id.header_layout;
    public static final int header_title_tv = cn.roandroidqc.dllctsaio.R.id.header_title_tv;
    public static final int hot_list = cn.roandroidqc.dllctsaio.R.id.hot_list;
    public static final int img = cn.roandroidqc.dllctsaio.R.id.img;
    public static final int item_author_tv = cn.roandroidqc.dllctsaio.R.id.item_author_tv;
    public static final int item_brand_name_tv = cn.roandroidqc.dllctsaio.R.id.item_brand_name_tv;
    public static final int item_btn = cn.roandroidqc.dllctsaio.R.id.item_btn;
    public static final int item_close_iv = cn.roandroidqc.dllctsaio.R.id.item_close_iv;
    public static final int item_desc_tv = cn.roandroidqc.dllctsaio.R.id.item_desc_tv;
    public static final int item_img1_iv = cn.roandroidqc.dllctsaio.R.id.item_img1_iv;
    public static final int item_img2_iv = cn.roandroidqc.dllctsaio.R.id.item_img2_iv;
    public static final int item_img3_iv = cn.roandroidqc.dllctsaio.R.id.item_img3_iv;
    public static final int item_img_layout = cn.roandroidqc.dllctsaio.R.id.item_img_layout;
    public static final int item_iv = cn.roandroidqc.dllctsaio.R.id.item_iv;
    public static final int item_light = cn.roandroidqc.dllctsaio.R.id.item_light;
    public static final int item_logo_iv = cn.roandroidqc.dllctsaio.R.id.item_logo_iv;
    public static final int item_mark_tv = cn.roandroidqc.dllctsaio.R.id.item_mark_tv;
    public static final int item_pre_iv = cn.roandroidqc.dllctsaio.R.id.item_pre_iv;
    public static final int item_title_tv = cn.roandroidqc.dllctsaio.R.id.item_title_tv;
    public static final int loading_pb = cn.roandroidqc.dllctsaio.R.id.loading_pb;
    public static final int news_ad_btn = cn.roandroidqc.dllctsaio.R.id.news_ad_btn;
    public static final int news_ad_title = cn.roandroidqc.dllctsaio.R.id.news_ad_title;
    public static final int news_ad_tv = cn.roandroidqc.dllctsaio.R.id.news_ad_tv;
    public static final int news_border = cn.roandroidqc.dllctsaio.R.id.news_border;
    public static final int news_close_iv = cn.roandroidqc.dllctsaio.R.id.news_close_iv;
    public static final int news_container_layout = cn.roandroidqc.dllctsaio.R.id.news_container_layout;
    public static final int news_content_layout = cn.roandroidqc.dllctsaio.R.id.news_content_layout;
    public static final int news_from = cn.roandroidqc.dllctsaio.R.id.news_from;
    public static final int news_logo_iv = cn.roandroidqc.dllctsaio.R.id.news_logo_iv;
    public static final int pager = cn.roandroidqc.dllctsaio.R.id.pager;
    public static final int refresh_layout = cn.roandroidqc.dllctsaio.R.id.refresh_layout;
    public static final int refresh_recycler = cn.roandroidqc.dllctsaio.R.id.refresh_recycler;
    public static final int search_btn = cn.roandroidqc.dllctsaio.R.id.search_btn;
    public static final int search_et = cn.roandroidqc.dllctsaio.R.id.search_et;
    public static final int status_bar_view = cn.roandroidqc.dllctsaio.R.id.status_bar_view;
    public static final int tab_layout = cn.roandroidqc.dllctsaio.R.id.tab_layout;
    public static final int text = cn.roandroidqc.dllctsaio.R.id.text;
    public static final int web = cn.roandroidqc.dllctsaio.R.id.web;
    public static final int web_progress = cn.roandroidqc.dllctsaio.R.id.web_progress;
}
