// Stand-in for the video engine's settings store (shrunk package app.dp.sdk.core.impl.fetcher).
// The settings server can't be had, so no settings are ever stored: settings stays null.
package app.dp.sdk.core.impl.fetcher;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore {
    private static SettingsStore instance;

    public boolean cacheEnabled = true;
    public JSONObject settings;
    public NotifyListener listener;

    public static synchronized SettingsStore getInstance(Context context) throws JSONException {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public void setListener(NotifyListener listener) {
        this.listener = listener;
    }
}
