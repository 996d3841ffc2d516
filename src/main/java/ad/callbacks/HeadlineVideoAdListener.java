/*
 * Relays the start of playback of a feed video ad to the media listener held on a MixNativeAd.
 * Load, error, pause, resume, progress and completion events are ignored.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.nativeui.MediaListenerImpl;
import ad.nativeui.MixNativeAd;

public class HeadlineVideoAdListener implements TTFeedAd.VideoAdListener {
    private final MixNativeAd mixAd;

    public HeadlineVideoAdListener(MixNativeAd mixAd) {
        this.mixAd = mixAd;
    }

    @Override
    public void onVideoLoad(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
        // The cast requires mMediaListener to be a MediaListenerImpl, otherwise it throws
        // ClassCastException.
        if (mixAd.mMediaListener != null) {
            ((MediaListenerImpl) mixAd.mMediaListener).onPlayStart();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ttFeedAd) {
    }
}
