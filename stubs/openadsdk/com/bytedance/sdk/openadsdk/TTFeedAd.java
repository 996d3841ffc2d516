// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// A feed ad, which may carry a (placeholder) video.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    /** The video of an ad that the app plays itself, and the reports it makes back. */
    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoAutoStart();

        void reportVideoStart();

        void reportVideoPause(long position);

        void reportVideoContinue(long position);

        void reportVideoBreak(long position);

        void reportVideoFinish();

        void reportVideoError(long position, int what, int extra);

        void reportVideoStartError(int what, int extra);
    }

    void setVideoAdListener(VideoAdListener listener);

    TTImage getVideoCoverImage();

    double getVideoDuration();

    CustomizeVideo getCustomVideo();
}
