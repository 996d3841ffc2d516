package app.stats;

import sdk.shared.common.internal.core.event.EventReporter;

import java.util.Map;

/**
 * The content feeds' category report: a feed page that comes into view reports its category once per resume, with
 * where it was entered from. The event name and the keys of the last three values are ours; the first commit only
 * calls this.
 */
public final class StatsLogger {
    private StatsLogger() {
    }

    public static void sendCategoryEvent(String category, String fromCategory, String scene, String enterFrom,
            String listEntrance, String categoryType, Map<String, Object> extras) {
        EventReporter event = new EventReporter(category, "enter_category", scene, extras);
        event.putString("category_name", category);
        if (fromCategory != null) {
            event.putString("from_category", fromCategory);
        }
        event.putString("enter_from", enterFrom);
        event.putString("list_entrance", listEntrance);
        event.putString("category_type", categoryType);
        event.send();
    }
}
