package app.news.adapter;

/** Layout ids of the news lists, from the generated R. */
public final class ImageTextAdBinding {
    public static final int news_item_news = cn.roandroidqc.dllctsaio.R.layout.news_item_news;
    public static final int news_item_news_image = cn.roandroidqc.dllctsaio.R.layout.news_item_news_image;
    public static final int news_layout_error = cn.roandroidqc.dllctsaio.R.layout.news_layout_error;
}
