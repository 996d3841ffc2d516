// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// A placeholder self-rendered/feed/draw ad: title "Ad", a video ad whose view (getAdView) is the
// placeholder. Registering views reports the show; a tap on a registered view reports a click. A video
// listener hears the placeholder video load, start and end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

class StandinNativeAd implements TTDrawFeedAd {
    private final Context context;
    private final Map<String, Object> extra = new HashMap<>();
    private PlaceholderAdView view;
    private VideoAdListener videoListener;

    StandinNativeAd(Context context) {
        this.context = context;
    }

    @Override public String getTitle() { return "Ad"; }

    @Override public String getDescription() { return "Ad"; }

    @Override public String getButtonText() { return ""; }

    @Override public String getSource() { return ""; }

    @Override public TTImage getIcon() { return new TTImage(0, 0, ""); }

    @Override
    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(AdClock.IMAGE_WIDTH, AdClock.IMAGE_HEIGHT, ""));
    }

    @Override public int getImageMode() { return IMAGE_MODE_VIDEO; }

    @Override public int getInteractionType() { return INTERACTION_TYPE_BROWSER; }

    @Override public Bitmap getAdLogo() { return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); }

    @Override
    public View getAdView() {
        if (view == null) {
            view = new PlaceholderAdView(context);
            view.setOnShown(this::playVideo);
        }
        return view;
    }

    @Override public Map<String, Object> getMediaExtraInfo() { return extra; }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
            }
        }
        AdClock.post(() -> listener.onAdShow(this));
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, Collections.singletonList(clickView), null, listener);
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) { return new TTAdDislike(); }

    @Override public void setDownloadListener(TTAppDownloadListener listener) { }

    @Override public void destroy() { videoListener = null; }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        this.videoListener = listener;
    }

    private void playVideo() {
        VideoAdListener l = videoListener;
        if (l == null) {
            return;
        }
        AdClock.post(() -> l.onVideoLoad(this), () -> l.onVideoAdStartPlay(this));
        AdClock.later(AdClock.VIDEO_MS, () -> {
            l.onProgressUpdate(AdClock.VIDEO_MS, AdClock.VIDEO_MS);
            l.onVideoAdComplete(this);
        });
    }

    @Override public TTImage getVideoCoverImage() { return getImageList().get(0); }

    @Override public double getVideoDuration() { return AdClock.VIDEO_MS / 1000.0; }

    /** Stand-in ads have no video of the app's own to play. */
    @Override public CustomizeVideo getCustomVideo() { return null; }

    @Override public void setDrawVideoListener(DrawVideoListener listener) { }

    @Override public void setCanInterruptVideoPlay(boolean canInterrupt) { }
}
