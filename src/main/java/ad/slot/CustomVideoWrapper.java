/*
 * Holds the SDK's custom-video handle for a feed ad, as returned by FeedAdWrapper.getHolder, and
 * forwards URL lookups and pause reports to it, returning null or doing nothing when no handle is
 * held.
 */
package ad.slot;

import ads.model.BackgroundFragmentMarker;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class CustomVideoWrapper extends BackgroundFragmentMarker {

    public TTFeedAd.CustomizeVideo customVideo;

    public CustomVideoWrapper(TTFeedAd.CustomizeVideo customVideo) {
        this.customVideo = customVideo;
    }

    public String getVideoUrl() {
        return customVideo != null ? customVideo.getVideoUrl() : null;
    }

    public void reportPause(long time) {
        if (customVideo != null) {
            customVideo.reportVideoPause(time);
        }
    }
}
