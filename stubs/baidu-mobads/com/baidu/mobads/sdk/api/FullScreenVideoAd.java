// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// A full-screen video: load() reports loaded and downloaded; show() "plays" the placeholder over the
// activity (when the ad was made with one), then the play completes and the ad closes.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ad.AdClock;
import standin.ad.AdOverlay;

public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    private final Context context;
    private final FullScreenVideoAdListener listener;
    private boolean ready;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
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
        FullScreenVideoAdListener l = listener;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, l::onAdShow, l::playCompletion, () -> l.onAdClose(1f));
    }
}
