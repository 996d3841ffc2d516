package sdk.report;

import java.util.HashMap;

import app.binding.EventDispatcher;

/** The statistics layer's event calls, handed to the app's event reporter. */
public final class EventTracker {
    /** Set once the statistics SDK has been started, so it is started only once. */
    public static boolean reportEnabled;

    private EventTracker() {
    }

    public static void trackEvent(String event) {
        EventDispatcher.INSTANCE.trackEvent(event, null);
    }

    public static void trackEventWithParams(String event, HashMap<String, String> params) {
        EventDispatcher.INSTANCE.trackWithParams(event, params);
    }
}
