// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// An interstitial: shown over the activity; its "video" plays, and it closes when tapped or timed out.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ad.AdOverlay;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getECPM() { return 0; }

    public void setBidEcpm(int ecpm) {
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        AdOverlay.showInterstitial(activity, () -> {
            if (l != null) {
                l.onAdShow();
                l.onVideoPlayStart();
            }
        }, () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onAdClosed();
                l.onPageDismiss();
            }
        });
    }
}
