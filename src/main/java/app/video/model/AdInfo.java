package app.video.model;

import java.util.List;

import org.json.JSONObject;

public class AdInfo {
    /**
     * The -1 default matches none of the type checks (49, 1870, 1871) until a real code is set.
     */
    public int typeCode = -1;
    public String summary;
    public String iconUrl;
    public String title;
    public String appName;
    public String desc;
    public String packageName;
    public String appVersion;

    public String advertiser;
    public String adId;
    public String bidPrice;
    public String dspName;
    public String placementId;
    public String landingUrl;
    public String deepLink;
    public String cover;
    public int duration;
    public int clickArea;

    public String keyword;
    public float score;

    public String brand;
    public String featureTag;
    public String buttonText;

    public VideoInfo videoInfo;
    public KeyInfo cardInfo;
    public ExtInfo extInfo;
    public List<AdInfo> children;
    public LinkInfo linkInfo;
    public int interactionType;
    public ImageInfo2 bidInfo;
    public int clickCount;
    public List<AdView> imageInfos;
    public List<ExtraModel> images;
    public int viewIndex;
    public int templateType;
    public long timestamp;
    /** The feed item's item_id (its group id when absent). */
    public long itemId;
    public long expireTime;
    public long updateTime;
    public int priority;
    public boolean visible;
    public boolean ready;
    public long loadTime;
    public int retryCount;
    public boolean videoFlag;
    public JSONObject extraJson;
    public JSONObject reportJson;

    public boolean clickable;
    public boolean finished;
    public boolean muted = false;
    public boolean autoPlay = false;
    public int priceType;
    public int price;
    public int sourceType = 0;
    /** The content feed's item: its author (user_info: title the avatar, url the name), digg count, watch count and cover mode. */
    public TextInfo reportInfo;
    public int position;
    public long watchCount;
    public long coverMode;

    /**
     * Returns the first non-null child whose viewIndex is 3, or null when children is null or has
     * no match.
     */
    public AdInfo findNativeChild() {
        if (children == null) return null;
        for (AdInfo info : children) {
            if (info != null && info.viewIndex == 3) return info;
        }
        return null;
    }

    public String getMediaKind() {
        // Only videoFlag decides this; a present videoInfo alone still yields "text".
        return videoFlag ? "video" : "text";
    }

    public boolean isBannerType() {
        return typeCode == 49;
    }

    public boolean isInteractiveType() {
        return typeCode == 1871;
    }

    /** An ad item of the feed: the server sent it with an ad_id. */
    public boolean isAd() {
        return adId != null;
    }


    public int getDisplayWidth() {
        // videoInfo wins over bidInfo, which wins over clickArea; the float is truncated toward
        // zero, so 1.9 gives 1.
        if (videoInfo != null) return Float.valueOf(videoInfo.ratio).intValue();
        if (bidInfo != null) return Float.valueOf(bidInfo.scale).intValue();
        return clickArea;
    }

    /**
     * Same search as findNativeChild but for viewIndex 2; the first match wins.
     */
    public AdInfo findImageChild() {
        if (children == null) return null;
        for (AdInfo info : children) {
            if (info != null && info.viewIndex == 2) return info;
        }
        return null;
    }

    public boolean hasLinkInfo() {
        return linkInfo != null;
    }

    public long getVideoDuration() {
        VideoInfo info = videoInfo;
        // Without videoInfo the duration is 0; a non-positive size with no json is returned as is.
        if (info == null) return 0;
        // Parse lazily when the size has not been read yet
        if (info.json != null && info.size <= 0) {
            info.parseVideo();
            return info.size;
        }
        return info.size;
    }

    public boolean expanded = false;
    public boolean selected = false;
    /**
     * An item handed in through the API stream (the widget factory's enterByApi): the flag, the sender's user id and
     * type, and its category name.
     */
    public boolean apiStream;
    public String fromUserId;
    public int fromUserType;
    public String categoryName;
    public boolean isDeeplink = false;

    public boolean isTopProtected() {
        // Putting the constant first makes a null featureTag return false instead of throwing.
        return "置顶保护".equals(featureTag);
    }

    /** A content video: not an interactive, special (live) or banner page. */
    public boolean supportsDislike() {
        return !isInteractiveType() && !isSpecialType() && !isBannerType();
    }

    public boolean isSpecialType() {
        return typeCode == 1870;
    }

    /** Whether this item is the one a draw screen was opened on. */
    public boolean isTarget;
    /** Whether this item is shown on its detail page (its like and favourite events then carry position "detail"). */
    public boolean fromDetail;
    /** The address of the video's play info, fetched again when the play address has expired. */
    public String playInfo;
    /** The full-screen and the small interstitial ads shown after this item, if any. */
    public AdInfo interstitialAd;
    public AdInfo smallInterstitialAd;
    /** The feed item's video_id and share_count (its comment_count is price, its own like autoPlay, as NativeData reads them). */
    public String videoId;
    public int shareCount;
    /** The item's music (title, cover address in url), if it has one. */
    public TextInfo music;
    /** Set when the item's page may not show ads; the draw screen's item opened from a feed; the ad log fields. */
    public boolean isBlocked;
    public boolean fromFeed;
    public long imprCountFromRoot;
    public String adLogExtra;
    public int adLogType;

    public boolean hasMusic() {
        return music != null;
    }

    public AdInfo getInterstitialAd() {
        return interstitialAd;
    }

    public AdInfo getSmallInterstitialAd() {
        return smallInterstitialAd;
    }

}
