package ads.model;

/** Helpers for the text of ad and content requests. */
public final class AdRequestHelper {
    private AdRequestHelper() {
    }

    /** The text as a one-line title: each run of white space is one space, and none at either end. */
    public static String normalizeTitle(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /** A new id for one request: random, unique enough to tell requests apart in logs. */
    public static String getRequestId() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** The number as text. */
    public static String formatInt(int value) {
        return String.valueOf(value);
    }

    /** The text of a request's error code, for a response that gives none. */
    public static String getErrorMessage(int code) {
        switch (code) {
            case -1:
                return "network error";
            case -2:
                return "parse error";
            case -3:
                return "no data";
            default:
                return "error " + code;
        }
    }

    /** Logs a content request that is being sent: its scene. */
    public static void reportStart(app.feed.api.callback.RequestConfig config, java.util.Map extras) {
        app.ui.support.Logger.debug("FeedApi", "load start: scene=" + (config == null ? null : config.scene), null);
    }

    /** Logs a content request that failed: its scene, time taken, request id, code and text. */
    public static void reportLoadResult(app.feed.api.callback.RequestConfig config, long costTime, String reqId, int code,
            String message, Throwable error, java.util.Map extras) {
        app.ui.support.Logger.debug("FeedApi", "load failed: scene=" + (config == null ? null : config.scene) + ", cost="
                + costTime + ", req_id=" + reqId + ", code=" + code + ", msg=" + message, error);
    }

    /** Logs a content request that succeeded: its scene, time taken, request id and how many items came. */
    public static void reportSuccess(app.feed.api.callback.RequestConfig config, long costTime, String reqId,
            OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse response, java.util.Map extras) {
        app.ui.support.Logger.debug("FeedApi", "load success: scene=" + (config == null ? null : config.scene) + ", cost="
                + costTime + ", req_id=" + reqId + ", count=" + response.getItems().size(), null);
    }
}
