// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// A placeholder express ad: render() reports success with the placeholder view; putting the view
// on screen reports the show; a tap reports a click. As an interstitial it is laid over the
// activity and reports its dismissal when closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import standin.ad.AdClock;
import standin.ad.AdOverlay;
import standin.ad.PlaceholderAdView;

class StandinExpressAd implements TTNativeExpressAd {
    private static final int TYPE = TTNativeAd.INTERACTION_TYPE_BROWSER;
    private final PlaceholderAdView view;
    private final Map<String, Object> extra = new HashMap<>();
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;

    StandinExpressAd(Context context) {
        view = new PlaceholderAdView(context);
        view.setOnShown(() -> {
            ExpressAdInteractionListener l = listener;
            if (l != null) {
                l.onAdShow(view, TYPE);
            }
            ExpressVideoAdListener v = videoListener;
            if (v != null) {
                AdClock.post(v::onVideoLoad, v::onVideoAdStartPlay);
                AdClock.later(AdClock.VIDEO_MS, v::onVideoAdComplete);
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, TYPE);
            }
        });
    }

    @Override
    public void render() {
        ExpressAdInteractionListener l = listener;
        if (l != null) {
            AdClock.post(() -> l.onRenderSuccess(view, view.getWidth(), view.getHeight()));
        }
    }

    @Override public View getExpressAdView() { return view; }

    @Override public int getImageMode() { return TTNativeAd.IMAGE_MODE_LARGE_IMG; }

    @Override public int getInteractionType() { return TYPE; }

    @Override public Map<String, Object> getMediaExtraInfo() { return extra; }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    @Override public void setDownloadListener(TTAppDownloadListener listener) { }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        ExpressAdInteractionListener l = listener;
        AdOverlay.showInterstitial(activity, () -> {
            if (l != null) {
                l.onAdShow(view, TYPE);
            }
        }, () -> {
            if (l instanceof AdInteractionListener) {
                ((AdInteractionListener) l).onAdDismiss();
            }
        });
    }

    @Override public void destroy() { listener = null; videoListener = null; }
}
