/*
 * Single-method contract that maps one JSONObject to another JSONObject.
 */
package app.eventbus.json;

import org.json.JSONObject;

public interface JsonTransformer {
    JSONObject transform(JSONObject json);
}
