/*
 * Wraps one AdInfo as SDK native data for a banner, so the SDK can open its detail view from it.
 * enterDetail launches DPDrawPlayActivity with the configured code ids and the banner params'
 * scene and listeners, records a video_banner entry, and then sends an activation through the
 * tracker built in the constructor.
 */
package app.ad.banner;

import app.dynamic.config.ConfigHolder;
import app.video.model.AdInfo;
import app.feed.nativedata.NativeData;
import app.sdk.init.ImpressionTracker;
import stats.report.Analytics;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class BannerDetailItem extends NativeData {
    public final DPWidgetBannerParams bannerParams;
    public final ImpressionTracker tracker;

    public BannerDetailItem(AdInfo feedItem, String sceneName, DPWidgetBannerParams params) {
        super(feedItem, sceneName);
        bannerParams = params;
        tracker = new ImpressionTracker(null, sceneName, "banner", null);
    }

    @Override
    public void enterDetail() {
        // presenter comes from NativeData; without it there is no feed to launch, so nothing is
        // opened, tracked or activated.
        if (presenter == null) {
            return;
        }
        String codeId = ConfigHolder.getInstance().settings.smallDrawCodeId;
        String from = ConfigHolder.getInstance().settings.smallDrawNativeCodeId;
        DPDrawPlayActivity.launchWithFeed(presenter, codeId, from, 
            bannerParams.mScene,
                bannerParams.mListener, bannerParams.mAdListener);
        Analytics.trackVideoEnter("video_banner", bannerParams.mComponentPosition, bannerParams.mScene, presenter, null);
        tracker.sendActivate(bannerParams.mScene);
    }
}
