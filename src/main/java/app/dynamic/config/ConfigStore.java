/*
 * Keeps a process-wide map from entry key to a parsed dynamic model, filled once when the
 * singleton is first built. The constructor opens a private preferences store and reads its "data"
 * string as a JSON object, parsing each member into a model.
 */
package app.dynamic.config;

import app.video.model.DynamicModel;
import app.sdk.content.feed.core.util.Preconditions;
import app.ui.support.SpStore;
import solvevik.utils.SolveVikUtils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStore {

    public static volatile ConfigStore instance;

    public final Map<String, DynamicModel> entries = new HashMap<>();
    public final SpStore prefs;

    public ConfigStore() {
        prefs = SpStore.getInstance("solvevik_dynamic", android.content.Context.MODE_PRIVATE);
        // Loading runs inside the constructor, so the map is already filled when getInstance
        // assigns the shared instance.
        loadFromStorage();
    }

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    private void loadFromStorage() {
        try {
            String raw = prefs.preferences.getString("data", "");
            // A missing or empty stored string leaves the map empty without parsing anything.
            if (TextUtils.isEmpty(raw)) {
                return;
            }

            JSONObject root = SolveVikUtils.toJsonObject(raw);
            if (root == null) {
                return;
            }

            Iterator<String> iterator = root.keys();
            while (iterator.hasNext()) {
                // Each entry is parsed in its own try, so a malformed member is skipped and the
                // rest still load; an empty key or a null model is also dropped.
                try {
                    String entryKey = iterator.next();
                    JSONObject entryJson = SolveVikUtils.getJSONObject(root, entryKey);
                    DynamicModel model = Preconditions.parseDynamicModel(entryJson);
                    if (!TextUtils.isEmpty(entryKey) && model != null) {
                        entries.put(entryKey, model);
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
