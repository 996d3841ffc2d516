/*
 * Wraps one feed entry, an AdInfo, with its widget parameters and derives display values from
 * them. Each getter falls back to an empty string or null when the entry or params are missing.
 * The title comes from the entry's bidPrice or is built from the source name and timestamp, while
 * a normalised buttonText is cached lazily in cachedTitle.
 */
package app.news.detail;

import app.data.DataFetcher;

import ads.model.AdRequestHelper;
import app.video.model.AdInfo;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class VideoItem {

    public AdInfo feedItem;

    public DPWidgetNewsParams params;

    public String contentId;

    public long watchDuration = 0;

    public boolean expanded = false;

    public String sourceName;

    public long lastUpdateTime;

    public String cachedTitle;


    /**
     * One formatter is shared by every instance, set to the device's default locale when the class
     * loads.
     */
    public static SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

    public String getPublishTime() {
        if (feedItem == null) {
            return "";
        }
        // expireTime is taken as seconds and scaled to milliseconds, so 1 becomes 1000; zero or
        // negative values give an empty string.
        long expireTime = feedItem.expireTime;
        if (expireTime > 0) {
            return DATE_FORMAT.format(expireTime * 1000);
        }
        return "";
    }

    /** The page of the item (its share address), where its comments are shown. */
    public String getCommentUrl() {
        // Returns null when there is no feed entry, whereas getCopyText returns an empty string.
        return feedItem == null ? null : feedItem.buttonText;
    }

    /** What tapping the title copies: the item's share address. */
    public String getCopyText() {
        return feedItem == null ? "" : feedItem.buttonText;
    }

    public IDPNewsListener getListener() {
        return params != null ? params.mListener : null;
    }

    public boolean hasContentId() {
        return !TextUtils.isEmpty(contentId);
    }

    public Map<String, Object> getEndTypeMap() {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            // With null params the map stays empty; otherwise mIsOutside chooses outside or
            // inside.
            map.put("end_type", params.mIsOutside ? "outside" : "inside");
        }
        return map;
    }

    public String getDisplayTitle() {
        if (feedItem != null) {
            String title = feedItem.bidPrice;
            // A null or empty bidPrice falls back to a title that DataFetcher builds from
            // sourceName and the entry's timestamp.
            if (TextUtils.isEmpty(title)) {
                title = DataFetcher.buildTitle(sourceName, feedItem.timestamp);
            }
            return title;
        }
        return "";
    }

    /**
     * 标题
     *
     * @return 结果
     */
    public String getCachedTitle() {
        // The title is recomputed only while cachedTitle is empty, so an empty normalised result
        // is tried again on every call.
        if (TextUtils.isEmpty(cachedTitle) && feedItem != null && feedItem.buttonText != null) {
            cachedTitle = AdRequestHelper.normalizeTitle(feedItem.buttonText);
        }
        return TextUtils.isEmpty(cachedTitle) ? "" : cachedTitle;
    }

    public String getSourceName() {
        if (feedItem != null && feedItem.advertiser != null) {
            return feedItem.advertiser;
        }
        return "";
    }

    public String getScene() {
        return params != null ? params.mScene : null;
    }
}
