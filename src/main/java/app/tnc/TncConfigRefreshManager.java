/*
 * Keeps a network config current by asking a list of config servers for fresh domain settings and
 * applying the first good answer. innerRefreshConfig checks its guards, sets the refreshing flag
 * and submits a task to a lazily built single background thread. getDomainInternal tries servers
 * one at a time and posts either a success message carrying the JSON or one failure message to a
 * main-looper Handler. That Handler applies the config or schedules a delayed retry, and both
 * outcomes clear the refreshing flag, so one refresh runs at a time.
 */
package app.tnc;

import app.sdk.net.core.dispatch.api.ChannelType;
import app.sdk.net.core.dispatch.api.LocalLoadListener;
import solvevik.utils.SolveVikUtils;
import app.sdk.net.core.dispatch.config.TncConfig;
import app.ui.support.DeviceInfo;
import app.sdk.core.module.common.listener.TncListener;
import app.sdk.net.core.dispatch.request.AdListener;
import app.sdk.net.core.dispatch.util.PrefUtils;
import app.tnc.util.SystemUtils;
import app.tnc.util.UrlParams;
import app.util.bytes2.concat.BuilderStringDecoder;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class TncConfigRefreshManager {

    private static final String TAG = "TNCConfigRefreshManager";

    /**
     * Set only after a successful apply, in epoch milliseconds; non-forced refreshes are refused
     * until more than REFRESH_CONFIG_INTERVAL has passed since it.
     */
    public long lastRefreshTime;

    public LocalLoadListener hostProvider;

    public ChannelType configStore;

    public TncListener configListener;

    public ExecutorService executor;

    /**
     * True from the moment a task is submitted until the success or failure path resets it on the
     * main thread; it blocks overlapping refreshes.
     */
    public boolean refreshing;

    /**
     * 3 * 60 * 1000 = 180000 ms, used both as the minimum gap between non-forced refreshes and as
     * the delay before a retry.
     */
    private final static int REFRESH_CONFIG_INTERVAL = 3 * 60 * 1000;

    public final static int MAX_RETRY_COUNT = 3;

    /**
     * Counts consecutive failures and is reset to zero only on success, so once it reaches
     * MAX_RETRY_COUNT no further retry is scheduled until a refresh succeeds.
     */
    public int retryCount = 0;

    public TncConfigRefreshManager(LocalLoadListener manager) {
        this.hostProvider = manager;
        this.configStore = new AdListener();
        this.refreshing = false;
    }

    /**
     * Guards are checked in order and the first that fails is logged as the reason; isForce skips
     * only the time-gap check, not the refreshing or network checks.
     */
    public static void innerRefreshConfig(TncConfigRefreshManager manager, boolean isForce) {
        String failedReason = "";
        if (manager.refreshing) {
            failedReason = "config refreshing";
        } else if (!SystemUtils.isNetworkConnected(SolveVikUtils.appContext)) {
            failedReason = " network bad";
        } else if (new String[]{"config-a.example", "config-b.example", "config-c.example"}.length == 0) {
            failedReason = "configServices is empty";
        } else if (!isForce &&
                System.currentTimeMillis() - manager.lastRefreshTime <= REFRESH_CONFIG_INTERVAL) {
            failedReason = "Less than 3 minutes since last update";
        } else {
            manager.refreshing = true;
            // The executor is created on first use and reused, so refresh tasks run one after
            // another on the same background thread.
            if (manager.executor == null) {
                manager.executor = Executors.newSingleThreadExecutor(new AppConfigRefreshThreadFactory());
            }
            manager.executor.submit(new AdParam(manager));
            return;
        }
        SolveVikUtils.logDebug(TAG, "innerRefreshConfig", failedReason, "", "");
    }

    /**
     * Walks the servers from index onward by recursion, moving to index + 1 on an empty host, an
     * empty URL or any thrown error. For example, with three servers, if the first throws and the
     * second answers with a message other than "success", the third is tried; if it also fails,
     * index 3 is out of range and a single failure message is sent.
     */
    public final void getDomainInternal(String[] configServers, int index) {
        if (configServers != null && configServers.length > index) {
            try {
                String configServer = configServers[index];
                if (TextUtils.isEmpty(configServer)) {
                    SolveVikUtils.logDebug(TAG, "getDomainInternalNext", "configServer is empty", "", "");
                    getDomainInternal(configServers, index + 1);
                    return;
                }

                String url = buildUrl(configServer);
                if (TextUtils.isEmpty(url)) {
                    SolveVikUtils.logDebug(TAG, "getDomainInternalNext", "url is empty", "", "");
                    getDomainInternal(configServers, index + 1);
                    return;
                }
                // Runs on the calling thread and blocks on the request; the answer must be a JSON
                // object with a "message" field, or the JSONObject parsing throws and the next
                // server is tried.
                String result = ((AdListener) this.configStore).request(this.hostProvider, url, null);//get_domains
                JSONObject object = new JSONObject(result);
                // only a "success" message is handed on as the new config
                if ("success".equals(object.getString("message"))) {
                    Message msg = Message.obtain();
                    msg.what = MSG_REFRESH_CONFIG_SUCCESS;
                    msg.obj = object;
                    handler.sendMessage(msg);
                } else {
                    throw new Exception("response json is failure");
                }
            } catch (Throwable e) {
                SolveVikUtils.logError(TAG, "getDomainInternalNext", "try app config exception:", e);
                getDomainInternal(configServers, index + 1);
            }
            // Returning here keeps the out-of-range branch below from running after a server has
            // already been tried at this level.
            return;
        }
        handler.sendEmptyMessage(MSG_REFRESH_CONFIG_FAILURE);
        SolveVikUtils.logDebug(TAG, "getDomainInternalNext", "configServers array out of bounds", "", "");
    }

    public final String buildUrl(String host) {
        StringBuilder sb = BuilderStringDecoder.concat("https://", host, "/get_domains/v4/");
        UrlParams urlParams = new UrlParams(sb.toString());
        try {
            // Build.SUPPORTED_ABIS[0] is read inside its own try so that a failure here drops only
            // the abi parameter and the URL is still built.
            urlParams.addStringParam("abi", Build.SUPPORTED_ABIS[0]);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        urlParams.addStringParam("sdk_app_id", "YOUR_SDK_APP_ID");
        urlParams.addIntParam("sdk_version", 2918);
        urlParams.addStringParam("device_platform", "android");
        urlParams.addStringParam("channel", null);
        urlParams.addStringParam("custom_info_1", DeviceInfo.getCustomInfo());
        urlParams.addIntParam("ad_tnc_version_code", 1);
        SolveVikUtils.logDebug(TAG, "buildUrl", "result url:", urlParams, "");
        return urlParams.toString();
    }

    public static final int MSG_REFRESH_CONFIG = 1;
    public static final int MSG_REFRESH_CONFIG_AFTER_SPLASH = 2;
    public static final int MSG_REFRESH_CONFIG_SUCCESS = 3;
    public static final int MSG_REFRESH_CONFIG_FAILURE = 4;


    /**
     * Bound to the main looper, so applying the config, updating the counters and scheduling
     * retries all happen on the main thread whatever thread sent the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_CONFIG:
                    innerRefreshConfig(TncConfigRefreshManager.this, false);
                    break;
                case MSG_REFRESH_CONFIG_AFTER_SPLASH:
                    innerRefreshConfig(TncConfigRefreshManager.this, true);
                    break;
                case MSG_REFRESH_CONFIG_SUCCESS:
                    TncConfigRefreshManager.this.innerRefreshConfigSuccess((JSONObject) msg.obj);
                    break;
                case MSG_REFRESH_CONFIG_FAILURE:
                    TncConfigRefreshManager.this.innerRefreshConfigFailure();
                    break;
            }
        }
    };

    private void innerRefreshConfigFailure() {
        SolveVikUtils.logDebug(TAG, "innerRefreshConfigFailure", "failure", "", "");
        // At most MAX_RETRY_COUNT delayed retries follow one another; each goes through
        // innerRefreshConfig as a non-forced refresh.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            SolveVikUtils.logDebug(TAG, "innerRefreshConfigFailure", "schedule refresh again after 3 minutes", "", "");
            handler.sendEmptyMessageDelayed(MSG_REFRESH_CONFIG, REFRESH_CONFIG_INTERVAL);
        } else {
            SolveVikUtils.logDebug(TAG, "innerRefreshConfigFailure", "retry refresh over times", "", "");
        }
        refreshing = false;
    }

    /**
     * The listener must be a TncManager2.JunkDetailHolder, because the cast happens before the try
     * block. The new config is applied while holding the config manager's lock.
     */
    private void innerRefreshConfigSuccess(JSONObject obj) {
        SolveVikUtils.logDebug(TAG, "innerRefreshConfigSuccess", "success", "", "");
        if (this.configListener != null) {
            //切换idc配置文件逻辑
            TncManager2.JunkDetailHolder holder = (TncManager2.JunkDetailHolder) this.configListener;
            TncConfigManager configManager = holder.getTncConfigManager();
            if (configManager != null) {
                synchronized (configManager) {
                    String configStr = "";
                    try {
                        JSONObject data = obj.getJSONObject("data");
                        // The dispatcher counts as enabled only for a positive integer; a missing
                        // or zero value skips the idc_selection merge.
                        boolean dispatcherEnabled = data.optInt("ttnet_url_dispatcher_enabled", 0) > 0;
                        JSONArray actions = data.optJSONArray("ttnet_dispatch_actions");
                        JSONObject hostReplaceMap = null;
                        // merge the strategy_info of all idc_selection actions into one host_replace_map
                        if (dispatcherEnabled && actions != null) {
                            ArrayList<JSONObject> strategies = new ArrayList<>();
                            for (int i = 0; i < actions.length(); i++) {
                                JSONObject param = ((JSONObject) actions.get(i)).getJSONObject("param");
                                if (param.optString("service_name", "").equals("idc_selection")) {
                                    strategies.add(param.getJSONObject("strategy_info"));
                                }
                            }
                            if (!strategies.isEmpty()) {
                                hostReplaceMap = new JSONObject();
                                // Later strategies overwrite earlier ones on the same key; with
                                // {"x":"a"} then {"x":"b"} the map keeps "x" as "b".
                                for (JSONObject strategy : strategies) {
                                    Iterator<String> keys = strategy.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        hostReplaceMap.put(key, strategy.getString(key));
                                    }
                                }
                            }
                        }
                        JSONObject tncConfig = data.optJSONObject("tnc_config");
                        // A merged host_replace_map is put into tnc_config, replacing any map
                        // already there, or becomes the whole config when tnc_config is absent.
                        if (tncConfig == null && hostReplaceMap == null) {
                            SolveVikUtils.logDebug("TNCConfigManager", "configChanged",
                                    "tnc host_replace_map config is null", "", "");
                        } else if (tncConfig == null) {
                            tncConfig = new JSONObject();
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        } else if (hostReplaceMap != null) {
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        }
                        TncConfig parsedConfig = configManager.parseConfig(tncConfig);
                        SolveVikUtils.logDebug("TNCConfigManager", "configChanged", "parse config success",
                                parsedConfig, "");
                        // A null parse result leaves the current config in place and configStr
                        // empty.
                        if (parsedConfig != null) {
                            configManager.tncConfig = parsedConfig;
                            configStr = tncConfig.toString();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // Any error while reading or parsing the response resets the manager to a
                        // default TncConfig.
                        configManager.tncConfig = new TncConfig();
                    } finally {
                        // the stored config is cleared unless a new one was parsed
                        SolveVikUtils.appContext.getSharedPreferences(PrefUtils.getPrefName("YOUR_SDK_APP_ID"), 0)
                                .edit().putString("tnc_config_str", configStr).apply();
                        SolveVikUtils.notifyConfigUpdated(configManager.hostProvider, 1, configStr);
                    }
                }
            }
            TncHostReplacer manager2 = holder.getTNCHostReplacer();
            if (manager2 != null) {
                // The host replacer's blacklist is emptied after each successful response so hosts
                // are judged again under the new settings.
                manager2.blacklist.clear();
            }
        }
        // These updates run even when no config manager or listener is present, so the time gap
        // and retry count reset on every success.
        lastRefreshTime = System.currentTimeMillis();
        retryCount = 0;
        refreshing = false;
    }


    /**
     * Names each worker thread and lowers its priority from inside run, because setThreadPriority
     * affects only the thread that calls it.
     */
    public static class AppConfigRefreshThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AppConfigRefreshThread") {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
        }
    }
}
