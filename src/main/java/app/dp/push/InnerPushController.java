/*
 * Wraps an ad item for an in-app push. Entering its detail opens the draw-play screen with the
 * push's scene and listeners, then records a video-enter event and an activation for that scene.
 */
package app.dp.push;

import app.dynamic.config.ConfigHolder;
import app.feed.nativedata.NativeData;
import app.sdk.init.ImpressionTracker;
import app.video.model.AdInfo;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import stats.report.Analytics;

public class InnerPushController extends NativeData {
    public final DPWidgetInnerPushParams pushParams;
    public final ImpressionTracker stats;

    public InnerPushController(final AdInfo ad_info, final String tag, final DPWidgetInnerPushParams inner_push_params) {
        super(ad_info, tag);
        pushParams = inner_push_params;
        // The tracker is built from the tag and an inapp_push label; its other arguments are null.
        stats = new ImpressionTracker(null, tag, "inapp_push", null);
    }

    @Override
    public void enterDetail() {
        final AdInfo ad = super.presenter;
        // With no ad item there is nothing to open, so neither the launch nor the analytics run.
        if (ad == null) return;
        DPDrawPlayActivity.launchWithAdListeners(
                ad,
                ConfigHolder.getInstance().settings.smallDrawCodeId,
                ConfigHolder.getInstance().settings.smallDrawNativeCodeId,
                pushParams.mScene,
                pushParams.mListener,
                pushParams.mAdListener
        );

        Analytics.trackVideoEnter("video_inner_push", pushParams.mComponentPosition, pushParams.mScene, ad, null);
        stats.sendActivate(pushParams.mScene);
    }

}
