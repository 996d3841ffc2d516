// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// An SDK-rendered feed ad: its view is the placeholder; going on screen reports the show.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ad.PlaceholderAdView;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getECPM() { return 0; }

    public void setBidEcpm(int ecpm) {
    }

    public View getFeedView(Context context) {
        PlaceholderAdView view = new PlaceholderAdView(context);
        view.setOnShown(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }
}
