package solvevik.core.content.impl.base.log;

import java.util.Map;

/** A parameter that an event adds to its values when it is sent (see EventReporter.putParams). */
public interface LogParam {
    void apply(Map<String, Object> params);
}
