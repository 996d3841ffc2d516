// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// A rewarded video: load() reports loaded and downloaded; show() "plays" the placeholder over the
// activity, then the play completes, the reward is verified and the ad closes.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ad.AdClock;
import standin.ad.AdOverlay;

public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean verified);
    }

    private final Context context;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void load() {
        ready = true;
        if (listener != null) {
            AdClock.post(listener::onAdLoaded, listener::onVideoDownloadSuccess);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        RewardVideoAdListener l = listener;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, l::onAdShow, () -> {
            l.playCompletion();
            l.onRewardVerify(true);
        }, () -> l.onAdClose(1f));
    }
}
