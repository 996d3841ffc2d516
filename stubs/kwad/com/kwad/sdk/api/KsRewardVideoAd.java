// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// A rewarded video: "plays" the placeholder over the activity; when it ends the reward is
// verified, then the page is dismissed.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ad.AdOverlay;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        default void onVideoSkipToEnd(long playDurationMs) {
        }
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public boolean isAdEnable() { return true; }

    public int getECPM() { return 0; }

    public void setBidEcpm(int ecpm) {
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, l::onVideoPlayStart, () -> {
            l.onVideoPlayEnd();
            l.onRewardVerify();
        }, l::onPageDismiss);
    }
}
