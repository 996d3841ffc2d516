/*
 * Adapts a TTFeedAd to the AbstractAd interface, with most getters reading one SDK property and
 * null-checked so that a missing ad yields null, an empty string or zero. Image lookup prefers the
 * video cover and then falls back to the image list wrapped in ImageWrapper, and getHolder wraps
 * the custom video in CustomVideoWrapper. registerView and setVideoListener install SDK listeners
 * that relay each event to the caller's listener, wrapping the ad the SDK reports in a
 * NativeAdInteraction or in a new FeedAdWrapper.
 */
package ad.slot;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import ads.model.AbstractAd;
import ads.model.AdCenter.AdMarker;
import ads.model.AdCenter.AdTitleProvider;
import ads.model.AdCenter.AdVideoListener;
import ads.model.AdCenter.AdViewListener;
import app.sdk.content.feed.core.util.Preconditions;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedAdWrapper extends AbstractAd {

    public TTFeedAd feedAd;
    /**
     * Returned unchanged by getDuration; wrappers built inside the video callbacks get the time of
     * that callback here.
     */
    public long timestamp;

    public FeedAdWrapper(TTFeedAd feedAd, long timestamp) {
        this.feedAd = feedAd;
        this.timestamp = timestamp;
    }

    @Override
    public String getTitle() {
        return feedAd == null ? "" : feedAd.getTitle();
    }

    @Override
    public String getDescription() {
        return feedAd == null ? "" : feedAd.getButtonText();
    }

    @Override
    public Bitmap getImage() {
        return feedAd == null ? null : feedAd.getAdLogo();
    }

    @Override
    public View getView() {
        return feedAd == null ? null : feedAd.getAdView();
    }

    @Override
    public long getDuration() {
        return timestamp;
    }

    @Override
    public String getButtonText() {
        // Answered with the ad's request id as read through Preconditions, not with SDK button
        // text.
        return Preconditions.getRequestId(feedAd);
    }

    @Override
    public String getSource() {
        // Yields the icon's image URL, or null when either the ad or its icon is missing.
        return feedAd != null && feedAd.getIcon() != null ? feedAd.getIcon().getImageUrl() : null;
    }

    @Override
    public String getAuthor() {
        return feedAd == null ? null : feedAd.getDescription();
    }

    @Override
    public String getIconUrl() {
        // A missing cover image falls through to the image list.
        if (feedAd == null) {
            return null;
        }
        // The cover is used only when its URL is non-empty; a cover with an empty URL also falls
        // through.
        if (feedAd.getVideoCoverImage() != null && !TextUtils.isEmpty(feedAd.getVideoCoverImage().getImageUrl())) {
            return feedAd.getVideoCoverImage().getImageUrl();
        }
        // Fall back to the first non-empty image URL of the ad's image list
        List<AdTitleProvider> imageList = null;
        // The wrapper list is built only for a non-empty image list, so an absent or empty list
        // returns null at the next check.
        if (feedAd != null && feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
            imageList = new ArrayList<AdTitleProvider>();
            for (TTImage ttImage : feedAd.getImageList()) {
                imageList.add(new ImageWrapper(ttImage));
            }
        }
        if (imageList == null || imageList.isEmpty()) {
            return null;
        }
        // Returns the first non-empty URL in list order; for images whose URLs are null, "" and
        // "u2" the result is "u2", and if every URL is empty the result is null.
        for (AdTitleProvider image : imageList) {
            if (image != null && !TextUtils.isEmpty(image.getName())) {
                return image.getName();
            }
        }
        return null;
    }

    @Override
    public String getAvatarUrl() {
        return feedAd == null || feedAd.getIcon() == null ? null : feedAd.getIcon().getImageUrl();
    }

    @Override
    public long getPlayTime() {
        if (feedAd == null) {
            return 0;
        }
        long result = (long) feedAd.getVideoDuration();
        // Values below 1000 are taken as seconds and converted to milliseconds
        if (result < 1000) {
            result *= 1000;
        }
        return result;
    }

    @Override
    public AdMarker getHolder() {
        // Null when the ad has no custom video, so callers must check before using the holder.
        if (feedAd == null || feedAd.getCustomVideo() == null) {
            return null;
        }
        return new CustomVideoWrapper(feedAd.getCustomVideo());
    }

    @Override
    public Map<String, Object> getExtras() {
        return Preconditions.getMediaExtraInfo(feedAd);
    }

    @Override
    public void registerView(ViewGroup viewGroup, List<View> clickView, List<View> showView, final AdViewListener listener) {
        if (feedAd == null) {
            return;
        }
        // The listener is used without a null check, and each SDK callback wraps the reported
        // TTNativeAd in a new NativeAdInteraction before passing it on.
        feedAd.registerViewForInteraction(viewGroup, clickView, showView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                listener.onAdDisplay(new NativeAdInteraction(ad));
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                listener.onViewClick(view, new NativeAdInteraction(ad));
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                listener.onViewShow(view, new NativeAdInteraction(ad));
            }
        });
    }

    @Override
    public void setVideoListener(final AdVideoListener listener) {
        if (feedAd == null) {
            return;
        }
        // Each lifecycle callback wraps the reported ad in a fresh FeedAdWrapper stamped with the
        // current time, so the caller receives a new object on every event rather than this one.
        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                listener.onVideoLoad(new FeedAdWrapper(ad, System.currentTimeMillis()));
            }

            @Override
            public void onVideoError(int i, int i1) {
                listener.onProgress(i, i1);
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                listener.onVideoStart(new FeedAdWrapper(ad, System.currentTimeMillis()));
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                listener.onVideoPause(new FeedAdWrapper(ad, System.currentTimeMillis()));
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                listener.onVideoResume(new FeedAdWrapper(ad, System.currentTimeMillis()));
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                // Position and duration are passed through unchanged, in whatever units the SDK
                // reports.
                listener.onProgress(current, duration);
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                listener.onVideoComplete(new FeedAdWrapper(ad, System.currentTimeMillis()));
            }
        });
    }
}
