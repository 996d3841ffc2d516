// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// A placeholder rewarded / full-screen video ad: shown over the activity, the "video" ends after a
// moment; then the reward is verified (rewarded ads) and the ad closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import standin.ad.AdOverlay;

class StandinVideoAd implements TTRewardVideoAd, TTFullScreenVideoAd {
    private final Map<String, Object> extra = new HashMap<>();
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.fullScreenListener = listener;
    }

    @Override public void setDownloadListener(TTAppDownloadListener listener) { }

    @Override public int getInteractionType() { return TTNativeAd.INTERACTION_TYPE_BROWSER; }

    @Override public Map<String, Object> getMediaExtraInfo() { return extra; }

    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = rewardListener;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward", 0, "");
        }, l::onAdClose);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = fullScreenListener;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, l::onAdShow, l::onVideoComplete, l::onAdClose);
    }
}
