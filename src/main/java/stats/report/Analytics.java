package stats.report;

import app.video.model.AdInfo;
import sdk.shared.common.internal.core.event.EventReporter;

import java.util.Map;

/**
 * The draw screen's show report: sent each time the screen starts. The event name ("draw_show")
 * is ours; the first commit names none.
 */
public final class Analytics {
    private Analytics() {
    }

    /** item and feedType are given on the first show only (null and -1 later). */
    public static void reportEvent(String scene, AdInfo item, int feedType, String enterFrom, int duration,
            Map<String, Object> extras) {
        EventReporter event = new EventReporter(scene, "draw_show", enterFrom, extras);
        if (item != null) {
            event.putLong("group_id", item.timestamp);
        }
        event.putInt("from", feedType);
        event.putInt("show_duration", duration);
        event.send();
    }
}
