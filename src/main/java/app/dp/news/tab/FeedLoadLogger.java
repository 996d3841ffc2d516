/*
 * Builds and sends a "feed_load" event for one category. Each event carries the category name, an
 * enter_from value derived from that name, the load time, action type, page, status and source,
 * together with the extras map given at construction.
 */
package app.dp.news.tab;

import sdk.shared.common.internal.core.event.EventReporter;

import java.util.Map;

public class FeedLoadLogger {
    public Map<String, Object> extras;
    public String categoryName;

    public FeedLoadLogger(String pCategoryName, Map<String, Object> pNewsParams) {
        categoryName = pCategoryName;
        extras = pNewsParams;
    }

    public static String getEnterFrom(String pCategoryName) {
        return resolveEnterFrom(pCategoryName, false);
    }

    public static String resolveEnterFrom(String pCategoryName, boolean isRelate) {
        // The relate flag takes priority. Any name with true gives "click_related", ("__all__",
        // false) gives "click_headline", and any other name with false, null included, gives
        // "click_category".
        return isRelate ? "click_related" : !"__all__".equals(pCategoryName) ? "click_category" : "click_headline";
    }

    public void reportFeedLoad(long pCostTime, int pActionType, int pPageNum, int pState, String pSource) {
        EventReporter newsEvent = new EventReporter(categoryName, "feed_load", pSource, extras);
        newsEvent.putString("category_name", categoryName);
        newsEvent.putString("enter_from", getEnterFrom(categoryName));
        newsEvent.putLong("cost_time", pCostTime);
        newsEvent.putLong("action_type", pActionType);
        newsEvent.putInt("page_type", pPageNum);
        newsEvent.putInt("status", pState);
        newsEvent.send();
    }
}
