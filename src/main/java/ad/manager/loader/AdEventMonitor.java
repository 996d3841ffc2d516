/*
 * Watches how many ads are loaded and reports events. countLoad counts loads of monitored types
 * inside a one-minute window measured with elapsed realtime. When more than MAX_RELOAD_CNT loads
 * pile up in one window, it resets the window and sends a warning event through reportEvent.
 * reportEvent forwards each event to both LaunchTracker and EventTracker. The load tasks share the
 * single INSTANCE.
 */
package ad.manager.loader;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.nat.vmn.Utils;

import app.feed.api.callback.AdLogger;
import app.registry.ComponentRegistry;
import app.stats.launch.LaunchTracker;
import app.util.bytes2.StringHelper;
import sdk.report.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdEventMonitor extends ComponentRegistry {

    public static final int MAX_RELOAD_CNT = 100;
    public static final AdEventMonitor INSTANCE = new AdEventMonitor();
    public int loadState;

    public int adSlot;

    public int adType;

    public int loadCounts;
    public final int[] counters = new int[16];
    public long loadStartTime;

    public ArrayList<Long> timestamps = new ArrayList<>();

    public int pendingCount;

    public void reportEvent(String eventType, Map<String, String> params) {
        if (params != null) {
            LaunchTracker.reportEvent(eventType, params);
        } else {
            // With no params, LaunchTracker still gets a one-entry map whose key and value are
            // both the event type.
            ArrayMap<String, String> map = new ArrayMap<>(1);
            map.put(eventType, eventType);
            LaunchTracker.reportEvent(eventType, map);
        }
        // EventTracker gets a copy of params, or an empty map when params is null, and any
        // exception it throws is swallowed so reporting never fails the caller.
        try {
            HashMap<String, String> map = new HashMap<>();
            if (params != null) {
                map.putAll(params);
            }
            EventTracker.trackEventWithParams(eventType, map);
        } catch (Exception ignored) {
        }

    }

    public void countLoad(String type) {
        if (!isMonitoredType(type)) {
            return;
        }
        AdLogger.logInfo("ad_monitor", StringHelper.newBuilder("monitorReport   loadCounts = ").append(loadCounts)
                .append(" , loadStartTime = ").append(loadStartTime).toString());
        long elapsedRealtime = Utils.getElapsedRealtime();
        long diff = elapsedRealtime - loadStartTime;
        // A gap over 60000 ms, or a negative gap when loadStartTime is ahead of the clock, starts
        // a new window with the count at zero.
        if (diff > 60 * 1000 || diff < 0) {
            loadStartTime = Utils.getElapsedRealtime();
            loadCounts = 0;
        }
        loadCounts = loadCounts + 1;
        // Example: the 101st load inside one window exceeds 100, so the count resets and one
        // warning fires; the next load counts as 1.
        if (loadCounts > MAX_RELOAD_CNT) {
            loadStartTime = Utils.getElapsedRealtime();
            loadCounts = 0;
            reportEvent("ad_monitor_report_warn", null);
            AdLogger.logError("ad_monitor", "reportWarn ");
        }
    }

    /**
     * 是否统计该类型（非 banner、icon、minivideo）
     */

    public final boolean isMonitoredType(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        String typeLower = type.toLowerCase();

        // The match is a case-insensitive substring test: "BannerAd" and "nat_icon" are excluded
        // and "interstitial" is counted.
        final boolean flag = !typeLower.contains("banner")
                && !typeLower.contains("icon")
                && !typeLower.contains("minivideo");
        return flag;
    }
}
