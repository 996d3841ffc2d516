package app.sdk.init;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import solvevik.utils.SolveVikUtils;

/**
 * The SDK's settings store (one preferences file) and the extra headers waiting to go out with
 * every request.
 */
public class StorageCleaner {
    public static final Map<String, String> pendingStorage = new ConcurrentHashMap<>();
    private static volatile StorageCleaner instance;

    public final SharedPreferences prefs;

    public StorageCleaner(Context context) {
        prefs = context.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE);
    }

    public static StorageCleaner getInstance() {
        if (instance == null) {
            synchronized (StorageCleaner.class) {
                if (instance == null) {
                    instance = new StorageCleaner(SolveVikUtils.appContext);
                }
            }
        }
        return instance;
    }

    public static StorageCleaner getPrefs() {
        return getInstance();
    }
}
