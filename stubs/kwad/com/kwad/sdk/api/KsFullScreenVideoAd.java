// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// A full-screen video: "plays" the placeholder over the activity, then the page is dismissed.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ad.AdOverlay;

public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() { return true; }

    public int getECPM() { return 0; }

    public void setBidEcpm(int ecpm) {
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, l::onVideoPlayStart, l::onVideoPlayEnd, l::onPageDismiss);
    }
}
