// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// A splash ad: load() reports loaded and cached; showing puts the placeholder in the container
// (present) and dismisses it when the placeholder time ends.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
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
        if (listener != null) {
            AdClock.post(listener::onADLoaded, listener::onAdCacheSuccess);
        }
    }

    public void loadAndShow(ViewGroup container) {
        load();
        AdClock.post(() -> show(container));
    }

    public void show(ViewGroup container) {
        if (container == null) {
            return;
        }
        PlaceholderAdView ad = new PlaceholderAdView(container.getContext());
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        SplashInteractionListener l = listener;
        if (l == null) {
            return;
        }
        ad.setOnClickListener(v -> l.onAdClick());
        ad.setOnShown(() -> {
            l.onAdPresent();
            AdClock.later(AdClock.VIDEO_MS, l::onAdDismissed);
        });
    }

    public void destroy() {
    }
}
