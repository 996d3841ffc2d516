// Stand-in for the video engine's settings fetcher (shrunk package app.dp.sdk.core.impl.fetcher),
// which asks the engine's settings server (host) for its settings. That server can't be had: a
// fetch sends nothing and stores nothing, so no listener is told of new settings.
package app.dp.sdk.core.impl.fetcher;

import android.content.Context;

import java.util.Map;

public final class SettingsFetcher {
    public static String host;
    private static SettingsFetcher instance;

    public Map<String, Object> externalParams;
    public boolean isFetching;

    public static synchronized SettingsFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsFetcher();
        }
        return instance;
    }

    public void fetch(boolean force) {
    }
}
