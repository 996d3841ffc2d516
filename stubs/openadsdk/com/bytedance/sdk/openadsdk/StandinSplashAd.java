// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// A placeholder splash ad: shown when its view goes on screen, over when the placeholder time ends.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

class StandinSplashAd implements TTSplashAd {
    private final PlaceholderAdView view;
    private final Map<String, Object> extra = new HashMap<>();
    private AdInteractionListener listener;

    StandinSplashAd(Context context) {
        view = new PlaceholderAdView(context);
        view.setOnShown(() -> {
            AdInteractionListener l = listener;
            if (l != null) {
                l.onAdShow(view, getInteractionType());
                AdClock.later(AdClock.VIDEO_MS, l::onAdTimeOver);
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, getInteractionType());
            }
        });
    }

    @Override public View getSplashView() { return view; }

    @Override public int getInteractionType() { return TTNativeAd.INTERACTION_TYPE_BROWSER; }

    @Override public Map<String, Object> getMediaExtraInfo() { return extra; }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override public void setNotAllowSdkCountdown() { }

    @Override public void setDownloadListener(TTAppDownloadListener listener) { }
}
