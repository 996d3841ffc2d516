/*
 * Carries the context in which a news or ad item was opened and sends analytics events about it
 * through EventReporter. Each report method returns false and sends nothing when the item is null
 * or the category name is empty; otherwise it fills one event and returns true. reportStay and
 * reportDetailClick share the same fields and the enter_from value from getEnterFrom.
 * reportFavorite and reportLike pick between an on and an off event name from a flag on the item.
 */
package app.news.detail;

import android.text.TextUtils;

import java.util.Map;

import sdk.shared.common.internal.core.event.EventReporter;
import solvevik.core.content.impl.base.log.LogParam;
import app.sdk.content.core.base.tracker.AdTransformer;
import app.video.model.AdInfo;

public class PlatformAd {
    /**
     * The constructor overwrites this default; an empty value blocks every report.
     */
    public String categoryName = "";
    public AdInfo item;
    public long fromGroupId;
    public boolean fromNewsApi;
    /**
     * The constructor never sets this, so it stays false unless assigned elsewhere.
     */
    public boolean fromPush = false;
    public boolean fromRelated;
    public boolean liked = false;
    public Map<String, Object> extraParams;
    public String logExtra;
    public long rootGroupId;


    public PlatformAd(String str, AdInfo adInfo, boolean fromRelatedAd, long fromGroupId, boolean fromNewsApi, String str2, long rootGroupId, Map<String, Object> extraParams) {
        this.categoryName = str;
        this.item = adInfo;
        this.fromRelated = fromRelatedAd;
        this.fromGroupId = fromGroupId;
        this.fromNewsApi = fromNewsApi;
        this.logExtra = str2;
        this.rootGroupId = rootGroupId;
        this.extraParams = extraParams;
    }

    public boolean reportFavorite() {
        if (this.item == null || TextUtils.isEmpty(this.categoryName)) {
            return false;
        }
        String eventName, str = this.categoryName;
        // The isDeeplink flag on the item picks the favorite event, and false gives the
        // un-favorite name.
        if (this.item.isDeeplink) {
            eventName = "rt_favorit";
        } else {
            eventName = "rt_unfavorit";
        }
        EventReporter eventReporter2 = new EventReporter(str, eventName, this.logExtra, this.extraParams);
        eventReporter2.putString("category_name", str);
        eventReporter2.putLong("group_id", this.item.timestamp);
        // The item's priority is sent as group_source, and its timestamp as group_id.
        eventReporter2.putInt("group_source", this.item.priority);
        // The position is "detail" for items opened from a detail page, otherwise an empty string.
        eventReporter2.putString("position", this.item.fromDetail ? "detail" : "");
        eventReporter2.send();
        return true;
    }

    public boolean reportStay(long stayTime) {
        if (this.item == null || TextUtils.isEmpty(this.categoryName)) {
            return false;
        }
        String categoryName = this.categoryName;
        EventReporter eventReporter = new EventReporter(categoryName, "stay_page", this.logExtra, this.extraParams);
        eventReporter.putLong("group_id", this.item.timestamp);
        eventReporter.putString("category_name", categoryName);
        eventReporter.putString("enter_from", getEnterFrom());
        eventReporter.putLong("stay_time", stayTime);
        // from_gid is sent only for items opened from a related list.
        if (this.fromRelated) {
            eventReporter.putLong("from_gid", this.fromGroupId);
        }
        // root_gid needs a positive id and a non-clickable item. Clickable items get the ad
        // transformer below instead, so one event never carries both.
        if (this.rootGroupId > 0 && !this.item.clickable) {
            eventReporter.putLong("root_gid", this.rootGroupId);
        }
        if (this.item.clickable) {
            LogParam[] transformers = new LogParam[1];
            transformers[0] = new AdTransformer(this.item.adId, this.item.duration);
            eventReporter.putParams(transformers);
        }
        eventReporter.send();
        return true;
    }

    /**
     * The checks run in order and the first match wins. fromNewsApi and fromRelated both set give
     * "click_push", and fromRelated with a clickable item gives "click_related". The item is read
     * without a null check, so callers must check it first, as the report methods do.
     */
    public String getEnterFrom() {
        if (this.fromNewsApi) {
            return "click_push";
        }
        if (this.fromRelated) {
            return "click_related";
        }
        if (this.item.clickable) {
            return "click_news_api";
        }
        // "__all__" is the only category that maps to "click_headline".
        if ("__all__".equals(this.categoryName)) {
            return "click_headline";
        }
        return "click_category";
    }

    /**
     * Builds the same fields as reportStay, apart from stay_time.
     */
    public boolean reportDetailClick() {
        if (this.item == null || TextUtils.isEmpty(this.categoryName)) {
            return false;
        }
        String categoryName = this.categoryName;
        EventReporter eventReporter = new EventReporter(categoryName, "go_detail", this.logExtra, this.extraParams);
        eventReporter.putLong("group_id", this.item.timestamp);
        eventReporter.putString("category_name", categoryName);
        eventReporter.putString("enter_from", getEnterFrom());
        if (this.fromRelated) {
            eventReporter.putLong("from_gid", this.fromGroupId);
        }
        if (this.rootGroupId > 0 && !this.item.clickable) {
            eventReporter.putLong("root_gid", this.rootGroupId);
        }
        if (this.item.clickable) {
            LogParam[] transformers = new LogParam[1];
            transformers[0] = new AdTransformer(this.item.adId, this.item.duration);
            eventReporter.putParams(transformers);
        }
        eventReporter.send();
        return true;
    }

    public boolean reportLike() {
        if (this.item == null || TextUtils.isEmpty(this.categoryName)) {
            return false;
        }
        String eventName, str = this.categoryName;
        // The item's autoPlay flag picks like or unlike, as isDeeplink does for favorites.
        if (this.item.autoPlay) {
            eventName = "rt_like";
        } else {
            eventName = "rt_unlike";
        }
        EventReporter eventReporter = new EventReporter(str, eventName, this.logExtra, this.extraParams);
        eventReporter.putString("category_name", str);
        eventReporter.putLong("group_id", this.item.timestamp);
        eventReporter.putInt("group_source", this.item.priority);
        eventReporter.putString("position", this.item.fromDetail ? "detail" : "");
        eventReporter.send();
        return true;
    }
}
