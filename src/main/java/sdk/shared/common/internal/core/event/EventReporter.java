package sdk.shared.common.internal.core.event;

import java.util.HashMap;
import java.util.Map;

import app.binding.EventDispatcher;
import solvevik.core.content.impl.base.log.LogParam;

/**
 * One content-SDK event: its category, name and scene, the common parameters and the values put on it; send hands
 * it to the app's event dispatcher.
 */
public class EventReporter {
    public final String eventName;
    public final Map<String, Object> params = new HashMap<>();

    public EventReporter(String category, String eventName, String scene, Map<String, Object> commonParams) {
        this.eventName = eventName;
        if (commonParams != null) {
            params.putAll(commonParams);
        }
        params.put("category_name", category);
        params.put("scene", scene);
    }

    public EventReporter putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public EventReporter putInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public EventReporter putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public EventReporter put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Adds each parameter's values to this event. */
    public EventReporter putParams(LogParam[] logParams) {
        if (logParams != null) {
            for (LogParam param : logParams) {
                if (param != null) {
                    param.apply(params);
                }
            }
        }
        return this;
    }

    public void send() {
        EventDispatcher.INSTANCE.dispatch(eventName, params);
    }
}
