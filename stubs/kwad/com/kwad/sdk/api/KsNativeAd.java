// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// A self-rendered ad. The stand-in's is a video ad (material type 1) whose video view is the
// placeholder; registering views reports the show, a tap on one reports a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class KsNativeAd {
    public static final int MATERIAL_TYPE_VIDEO = 1;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    private VideoPlayListener videoListener;

    public int getMaterialType() { return MATERIAL_TYPE_VIDEO; }

    /** 1 opens a page, 2 downloads an app: stand-in ads open nothing. */
    public int getInteractionType() { return 1; }

    public String getAdDescription() { return "Ad"; }

    public String getActionDescription() { return ""; }

    public String getAppName() { return ""; }

    public String getAppIconUrl() { return ""; }

    public String getAdSourceLogoUrl(int type) { return ""; }

    public List<KsImage> getImageList() { return Collections.emptyList(); }

    public KsImage getVideoCoverImage() { return new KsImage(0, 0, ""); }

    public int getECPM() { return 0; }

    public void setBidEcpm(int ecpm) {
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoListener = listener;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        PlaceholderAdView view = new PlaceholderAdView(context);
        view.setOnShown(() -> {
            VideoPlayListener l = videoListener;
            if (l != null) {
                l.onVideoPlayStart();
                AdClock.later(AdClock.VIDEO_MS, l::onVideoPlayComplete);
            }
        });
        return view;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
            }
        }
        AdClock.post(() -> listener.onAdShow(this));
    }
}
