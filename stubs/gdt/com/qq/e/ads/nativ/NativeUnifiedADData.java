// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// A self-rendered ad: title "Ad", a video ad with no pictures. Binding it to views reports the exposure;
// a tap on a clickable view reports a click. A bound media view shows the placeholder and its
// "video" plays from start to end.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class NativeUnifiedADData extends LiteAbstractAD {
    /** Pattern types: 1 a large picture, 2 a video (the placeholder is one). */
    public static final int PATTERN_VIDEO = 2;

    private NativeADEventListener eventListener;

    public String getTitle() { return "Ad"; }

    public String getDesc() { return "Ad"; }

    public String getIconUrl() { return ""; }

    public String getImgUrl() { return ""; }

    public List<String> getImgList() { return Collections.singletonList(""); }

    public int getPictureWidth() { return AdClock.IMAGE_WIDTH; }

    public int getPictureHeight() { return AdClock.IMAGE_HEIGHT; }

    public int getAdPatternType() { return PATTERN_VIDEO; }

    public boolean isAppAd() { return false; }

    /** Not an app ad: status 0, progress 0. */
    public int getAppStatus() { return 0; }

    public int getProgress() { return 0; }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> {
                    NativeADEventListener l = eventListener;
                    if (l instanceof NativeADEventListenerWithClickInfo) {
                        ((NativeADEventListenerWithClickInfo) l).onADClicked(clicked);
                    } else if (l != null) {
                        l.onADClicked();
                    }
                });
            }
        }
        NativeADEventListener l = eventListener;
        if (l != null) {
            AdClock.post(l::onADExposed);
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        if (mediaView == null) {
            return;
        }
        mediaView.removeAllViews();
        PlaceholderAdView ad = new PlaceholderAdView(mediaView.getContext());
        mediaView.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener == null) {
            return;
        }
        AdClock.post(listener::onVideoInit, listener::onVideoLoading, () -> listener.onVideoLoaded((int) AdClock.VIDEO_MS),
                listener::onVideoReady);
        ad.setOnShown(() -> {
            listener.onVideoStart();
            AdClock.later(AdClock.VIDEO_MS, listener::onVideoCompleted);
        });
    }

    public void preloadVideo(VideoPreloadListener listener) {
        if (listener != null) {
            AdClock.post(listener::onVideoCached);
        }
    }

    public void startVideo() {
    }

    public void pauseVideo() {
    }

    public void resume() {
    }

    @Override
    public void destroy() {
        eventListener = null;
    }
}
