/*
 * A mutable set of parameters for one request, created empty with create() or copied from another
 * instance by the constructor. FeedResponseCallback reads cacheEnabled and forceRefresh to choose
 * the parse mode, and passes the whole object to its reports.
 */
package app.feed.api.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RequestConfig {
    @Nullable
    public String url;
    @Nullable
    public String requestKey;
    @Nullable
    public String responseKey;
    /**
     * If this or forceRefresh is true, FeedResponseCallback passes true to FeedParser.parseFeed.
     */
    public boolean cacheEnabled = false;
    @Nullable
    public String cacheKey;
    @Nullable
    public String userId;
    @Nullable
    public String placementId;
    @Nullable
    public String channel;
    @Nullable
    public String scene;
    @Nullable
    public String token;
    @Nullable
    public String appVersion;
    public boolean forceRefresh = false;
    public boolean preload = false;
    public long timestamp;
    /**
     * The copy constructor copies this reference, so changing the fields of a copy's apiResult
     * also changes the source's.
     */
    @Nullable
    public ApiResult apiResult;
    /**
     * Defaults that differ from Java's zero values are sortOrder "0", loadCount 1, priority 1 and
     * limit -1.
     */
    @Nullable
    public String sortOrder = "0";
    public float ratio;
    public float scale;
    public int loadCount = 1;
    public int priority = 1;
    @Nullable
    public String deviceId;
    public long startTime;
    public int retryCount;
    public int limit = -1;
    /** The content widgets' request: the card (category), the widget kind (source), its size and article level. */
    @Nullable
    public String category;
    @Nullable
    public String source;
    public float width;
    public float height;
    public int articleLevel;
    /** A list page's request: "open" for the first page, "loadmore" for the next, and the ad module's extra. */
    @Nullable
    public String action;
    @Nullable
    public String adExtra;

    /**
     * Copies all 31 fields one by one, and a null source keeps the field defaults. A new field
     * must be added here, or copies fall back to its default.
     */
    public RequestConfig(@Nullable RequestConfig from) {
        if (from != null) {
            url = from.url;
            requestKey = from.requestKey;
            responseKey = from.responseKey;
            cacheEnabled = from.cacheEnabled;
            cacheKey = from.cacheKey;
            userId = from.userId;
            placementId = from.placementId;
            channel = from.channel;
            scene = from.scene;
            token = from.token;
            appVersion = from.appVersion;
            forceRefresh = from.forceRefresh;
            preload = from.preload;
            deviceId = from.deviceId;
            timestamp = from.timestamp;
            apiResult = from.apiResult;
            sortOrder = from.sortOrder;
            ratio = from.ratio;
            scale = from.scale;
            loadCount = from.loadCount;
            priority = from.priority;
            startTime = from.startTime;
            retryCount = from.retryCount;
            limit = from.limit;
            category = from.category;
            source = from.source;
            width = from.width;
            height = from.height;
            articleLevel = from.articleLevel;
            action = from.action;
            adExtra = from.adExtra;
        }
    }

    /**
     * The same as new RequestConfig(null): a fresh instance that holds only the field defaults.
     */
    @NonNull
    public static RequestConfig create() {
        return new RequestConfig(null);
    }

    /**
     * A holder for a result code, message, sub code and detail, whose public fields stay writable
     * after construction.
     */
    public static class ApiResult {
        public int code;
        @Nullable
        public String message;
        public int subCode;
        @Nullable
        public String detail;

        public ApiResult(int code, @Nullable String message, int subCode, @Nullable String detail) {
            this.code = code;
            this.message = message;
            this.subCode = subCode;
            this.detail = detail;
        }
    }
}
