/*
 * Builds one shared instance and uses it to request remote settings. The request carries the app
 * id, app name, region and the version codes of any media libraries found. SettingsStore calls
 * back oNotify, which copies the stored JSON into the static settings field and passes it to each
 * registered SettingsUpdateListener. fetchSettings must run first, since it creates the instance
 * that registers as the store's listener.
 */
package app.dp.settings;

import app.dp.sdk.core.impl.fetcher.NotifyListener;
import app.dp.sdk.core.impl.fetcher.SettingsFetcher;
import app.dp.sdk.core.impl.fetcher.SettingsStore;
import app.dp.sdk.core.impl.init.InitConfig;

import android.content.Context;
import android.text.TextUtils;

import app.ui.support.NumberFormatter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsManager implements NotifyListener {
    /**
     * Registered update listeners, iterated under the class lock in oNotify.
     */
    public static ArrayList<SettingsUpdateListener> listeners = new ArrayList<SettingsUpdateListener>();
    public static JSONObject settings = null;

    public Context context;
    public SettingsFetcher settingsClient;
    public SettingsStore settingsConfig;
    public static SettingsManager instance = null;

    /**
     * The fetcher host is a static field, so setting it here affects every fetcher user. If store
     * creation throws JSONException, settingsConfig stays null and no listener is registered.
     */
    public SettingsManager(Context context) {
        this.context = context;
        settingsClient = SettingsFetcher.getInstance(context);
        SettingsFetcher.host = "vas-hl-x.snssdk.com";
        try {
            settingsConfig = SettingsStore.getInstance(context);
            settingsConfig.cacheEnabled = false;
            settingsConfig.setListener(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void fetchSettings(Context context) {
        // Creation is locked on the class so concurrent callers share one instance; only the first
        // call's context is kept.
        synchronized (SettingsManager.class) {
            if (instance == null) {
                instance = new SettingsManager(context);
            }
        }

        if (instance != null) {
            Field field;
            HashMap<String, Object> params = new HashMap<String, Object>();
            // Long.parseLong throws if the app id is not numeric, which ends this call before any
            // fetch.
            params.put("aid", Long.parseLong(InitConfig.getAppId()));
            params.put("app_name", NumberFormatter.getAppName());
            InitConfig.checkInit();
            InitConfig.checkInit();
            params.put("region", "cn-north-1");
            // 取得播放库的版本
            for (SdkVersionTable.Entry entry : SdkVersionTable.sources) {
                try {
                    // Each library class must expose a public static VERSION_NAME; any lookup or
                    // parse failure skips that entry without reporting it.
                    field = Class.forName(entry.packageName + "." + entry.className)
                            .getField("VERSION_NAME");
                    field.setAccessible(true);
                    String version = (String) field.get(null);
                    if (!TextUtils.isEmpty(version)) {
                        int code = 0;
                        if (version != null && !version.isEmpty()) {
                            // Each dot-separated part adds two decimal digits: 2.10.3 gives 2,
                            // then 210, then 21003.
                            String[] array = version.split("\\.");
                            if (array != null && array.length > 0) {
                                for (int i = 0; i < array.length; i++) {
                                    if (i == 0) {
                                        code = Integer.parseInt(array[i]);
                                    } else {
                                        code = code * 100 + Integer.parseInt(array[i]);
                                    }
                                }
                            }
                        }
                        params.put(entry.versionField, code);
                    }
                } catch (Exception ignored) {

                }
            }
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("TTVideoSettingFetchQuery", params);
            instance.settingsClient.externalParams = map;
        }
        if (instance != null) {
            // The in-progress flag is cleared on every call before fetch(true) is issued.
            instance.settingsClient.isFetching = false;
            instance.settingsClient.fetch(true);
        }
    }

    @Override
    public void oNotify(int state) {
        // Only state 0 updates settings; other states are ignored.
        if (state == 0) {
            synchronized (SettingsManager.class) {
                settings = settingsConfig.settings;
                // A null store result leaves settings null and notifies no listener.
                if (settings == null) return;

                settings.toString();

                // Listeners run while the class lock is held, so instance creation in
                // fetchSettings waits until they return.
                if (listeners != null) {
                    for (SettingsUpdateListener listener : listeners) {
                        listener.onUpdated(settings);
                    }
                }
            }
        }
    }
}
