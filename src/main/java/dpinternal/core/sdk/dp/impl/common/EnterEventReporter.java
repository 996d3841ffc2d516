package dpinternal.core.sdk.dp.impl.common;

import java.util.Map;

import sdk.shared.common.internal.core.event.EventReporter;

/**
 * The report of a content page entered from outside a feed (the API stream): its category and where it was entered
 * from, with the caller's extras. The event name is ours ("enter_category", as app.stats.StatsLogger sends).
 */
public class EnterEventReporter {
    public final Object owner;
    public final String category;
    public final String enterFrom;
    public final Map<String, Object> extras;

    public EnterEventReporter(Object owner, String category, String enterFrom, Map<String, Object> extras) {
        this.owner = owner;
        this.category = category;
        this.enterFrom = enterFrom;
        this.extras = extras;
    }

    public void report(String scene) {
        EventReporter event = new EventReporter(category, "enter_category", scene, extras);
        event.putString("category_name", category);
        event.putString("enter_from", enterFrom);
        event.send();
    }
}
