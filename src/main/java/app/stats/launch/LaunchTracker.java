/*
 * Sends analytics events for app launch stages, each with the CPU ABI and the time elapsed since
 * the first accepted stage. The static fields hold shared state across calls, so a stage is
 * reported only if its number is higher than every stage accepted before it. Calls to reportStage
 * must therefore come in increasing stage order.
 */
package app.stats.launch;

import app.feed.api.callback.AdLogger;

import sdk.report.EventTracker;

import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public final class LaunchTracker {
    /**
     * Zero means no stage has been accepted yet; the first accepted stage sets the clock.
     */
    public static long startTimeMillis = 0;
    public static int lastStage = -1;

    public static void reportStage(int stage) {
        // An unknown stage number such as 5 is still stored here, so it blocks stages 1 to 3
        // afterwards even though it sends no event.
        if (stage > lastStage) {
            lastStage = stage;
            if (startTimeMillis == 0) {
                startTimeMillis = System.currentTimeMillis();
            }
            String eventId = "";
            switch (lastStage) {
                case 1:
                    eventId = "sdk_application_create";
                    break;
                case 2:
                    eventId = "sdk_start_activity_create";
                    break;
                case 3:
                    eventId = "sdk_launch_activity";
                    break;
            }
            if (eventId.length() > 0) {
                Map params = new ArrayMap(1);
                params.put("cpu", Build.CPU_ABI);
                long times = System.currentTimeMillis() - startTimeMillis;
                // For example, 1234 ms is rounded down to 1200, anything over ten minutes is
                // capped at 600000, and a negative value from a clock change becomes -1.
                if (times > 600000) {
                    times = 600000;
                } else if (times < 0) {
                    times = -1;
                } else {
                    times = (times / 100) * 100;
                }
                params.put("times", String.valueOf(times));
                // Stage 2 sends app_start_show before its own event, with the same parameters.
                if (eventId.equals("sdk_start_activity_create")) {
                    reportEvent("app_start_show", params);
                }
                reportEvent(eventId, params);
            }
        }
    }

    public static void reportEvent(String event, Map<String, String> params) {
        HashMap map = new HashMap();
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }
        AdLogger.log("DNReport", "reportEvent , eventId : " + event);
        EventTracker.trackEventWithParams(event, map);
    }
}
