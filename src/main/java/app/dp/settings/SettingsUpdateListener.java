/*
 * Callback that receives the latest settings JSON whenever the store notifies state 0.
 */
package app.dp.settings;

import org.json.JSONObject;

public interface SettingsUpdateListener {
    void onUpdated(JSONObject json);
}
