/*
 * Handles a click on a BannerView by opening DPDrawPlayActivity for the card's bannerItem, using
 * code ids from the shared config and the card's scene and listeners. It then logs a video_banner
 * entry and reports the click through BannerView.reportClick.
 */
package app.ad.banner;

import android.view.View;

import app.dynamic.config.ConfigHolder;
import stats.report.Analytics;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class BannerClickListener2 implements View.OnClickListener {
    public final BannerView card;

    public BannerClickListener2(BannerView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        DPDrawPlayActivity.launchWithFeed(card.bannerItem,
            ConfigHolder.getInstance().settings.smallDrawCodeId, ConfigHolder.getInstance().settings.smallDrawNativeCodeId, (card.params.mScene),
                card.params.mListener, card.params.mAdListener);
        Analytics.trackVideoEnter("video_banner", card.params.mComponentPosition, 
                card.params.mScene, card.bannerItem, null);
        BannerView.reportClick(card);
    }
}
