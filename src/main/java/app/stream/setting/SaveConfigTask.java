/*
 * Persists a config JSON and its update time into the setting's preferences off the caller's
 * thread. The JSON text is Base64-encoded and stored under cfg_data, then the time is stored under
 * update_time.
 */
package app.stream.setting;

import app.threadpool.PriorityTask;

import android.util.Base64;

import org.json.JSONObject;

public class SaveConfigTask extends PriorityTask {

    public final JSONObject config;
    public final StreamSetting request;
    public final long updateTime;

    public SaveConfigTask(StreamSetting request, JSONObject config, long time) {
        this.request = request;
        this.config = config;
        updateTime = time;
    }

    @Override
    public void run() {
        // Any exception is swallowed, so the caller gets no signal when a save fails.
        try {
            String data = config.toString();
            request.prefs.preferences.edit().putString("cfg_data", Base64.encodeToString(data.getBytes(), Base64.DEFAULT)).apply();
            request.prefs.preferences.edit().putLong("update_time", updateTime).apply();
        } catch (Throwable e) {
        }
    }
}
