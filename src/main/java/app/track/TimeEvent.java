/*
 * Event rule parsed from one JSON object of the tracking config, holding its name, trigger
 * threshold, time type, loop and rate values, ad and ecpm filters, and level fields.
 */
package app.track;

import app.feed.api.callback.AdLogger;

import android.text.TextUtils;

import org.json.JSONObject;

public class TimeEvent {
    public String event;
    public int eventType;//这个事件是什么类型
    public int times;//触发时长
    public int loop;
    public int rate;
    public int adType;//广告类型
    public int ecpmValue;//ecpm
    public int ecpmType;//ecpm类型
    public int checkTimes;
    public int timeType;//比较的在线时长类型
    public int levelType;
    public String level;

    public String action;

    /**
     * Missing keys default to 0 or the empty string. The result is true only when a non-empty
     * event name was read, so callers can drop nameless entries.
     */
    public boolean parseJson(JSONObject jsonObject) {
        this.event = AdLogger.optString(jsonObject, "event", "");
        this.eventType = AdLogger.optInt(jsonObject, "eventType", 0);
        // EventQueueWorker compares times with the online-time counter that timeType selects, e.g.
        // 300 against the session time when timeType is 3.
        this.times = AdLogger.optInt(jsonObject, "times", 0);
        this.loop = AdLogger.optInt(jsonObject, "loop", 0);
        this.rate = AdLogger.optInt(jsonObject, "rate", 0);
        this.adType = AdLogger.optInt(jsonObject, "adType", 0);
        this.ecpmValue = AdLogger.optInt(jsonObject, "ecpmValue", 0);
        this.ecpmType = AdLogger.optInt(jsonObject, "ecpmType", 0);
        this.action = AdLogger.optString(jsonObject, "action", "");
        this.timeType = AdLogger.optInt(jsonObject, "timeType", 0);
        this.checkTimes = AdLogger.optInt(jsonObject, "checkTimes", 0);
        this.levelType = AdLogger.optInt(jsonObject, "levelType", 0);
        this.level = AdLogger.optString(jsonObject, "level", "");
        return !TextUtils.isEmpty(this.event);
    }
}
