package app.dp.news.tab;

/**
 * The mixed ad row's ad-load callback: it carries the row to the ad module's load, which hands the loaded ad back to
 * it (adManager, then bindAdView). The ad module stand-in never loads one.
 */
public class AdView {
    public final NewsAdMixHolder holder;

    public AdView(NewsAdMixHolder holder) {
        this.holder = holder;
    }
}
