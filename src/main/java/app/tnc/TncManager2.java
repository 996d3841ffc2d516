/*
 * Routes the outcome of each HTTP request into counters and strategy objects that decide when a
 * remote config refresh is requested, and into per-host failure counts used for host replacement.
 * init must run first: it builds the config holder, restores a cached JSON config, and creates the
 * refresh manager, the host replacer and four strategies that share one StrategyListener.
 * onNetError and onNetSuccess parse the request URL, drop anything that is not http or https, then
 * update the error strategy and the replacer's hostFailures map. onNetSuccess also reads a
 * "tnc-cmd" response header for the probe strategy. getSetting passes a URI through the replacer
 * with the current config.
 */
package app.tnc;

import app.sdk.core.module.common.listener.StrategyListener;
import app.sdk.core.module.common.listener.TncController;
import app.sdk.core.module.common.listener.TncListener;
import solvevik.utils.SolveVikUtils;
import app.sdk.network.http.core.config.TncConfig;
import app.sdk.network.http.core.env.LocalLoadListener;
import app.net.host.HostResolver;
import app.net.host.HttpResponse;
import app.sdk.core.module.common.strategy.InitializeStrategy;
import app.sdk.core.module.common.strategy.NetErrorStrategy;
import app.sdk.core.module.common.strategy.ProbeStrategy;
import app.sdk.core.module.common.strategy.TimerStrategy;
import app.sdk.network.http.core.util.PrefsUtils;
import app.tnc.util.SystemUtils;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All fields are public and are only assigned in init; until init has run, configLoader is null,
 * so the network callbacks throw once they reach it.
 */
public class TncManager2 implements TncController {
    public LocalLoadListener environment;
    public TncHostReplacer replaceManager;
    public NetErrorStrategy errorStrategy;
    public TimerStrategy refreshStrategy;
    public ProbeStrategy probe;
    /**
     * Holds the current TncConfig; while its config is null, both network callbacks return before
     * any counter changes.
     */
    public TncConfigHolder configLoader;
    /**
     * Despite its name, this holds the TncConfigRefreshManager whose handler receives the refresh
     * messages posted by the shared listener.
     */
    public TncConfigRefreshManager probeStrategy;
    public InitializeStrategy configRefresher;

    @Override
    public void onNetError(HostResolver host, Throwable error) {
        if (host == null) {
            return;
        }
        // Failures while the device has no network are dropped before any counter is touched.
        if (!SystemUtils.isNetworkAvailable(SolveVikUtils.appContext)) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onError", "no internet connection", "", "");
            return;
        }
        TncConfig config = this.configLoader.config;
        if (config == null) {
            return;
        }
        URL url = null;
        try {
            url = new URL(host.url);
        } catch (Exception e) {
            SolveVikUtils.logError("MainProcessTNCManager", "onError", "new URL exception", e);
        }
        // A malformed URL has already been logged in the catch above; the call ends here without
        // counting anything.
        if (url == null) {
            return;
        }

        String scheme = url.getProtocol();
        String urlHost = url.getHost();
        String path = url.getPath();
        String hostAddress = host.hostAddress;
        SolveVikUtils.logDebug("MainProcessTNCManager", "onError", "new URL ", url, "");

        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onError", "scheme is error", scheme, "");
            return;
        }

        if (!config.localEnabled) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onError", "local disable", "", "");
        } else {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onError", "local enable", "", "");
            NetErrorStrategy errorStrategy = this.errorStrategy;
            TncConfig currentConfig = this.configLoader.config;
            // Every error increments failureCount, but paths and IPs are stored as map keys with
            // value 0, so the map sizes count distinct paths and IPs and a repeated path adds
            // nothing.
            errorStrategy.failureCount++;
            HashMap<String, Integer> errorPaths = errorStrategy.errorPaths;
            Integer zero = 0;
            errorPaths.put(path, zero);
            errorStrategy.errorIps.put(hostAddress, zero);
            SolveVikUtils.logDebug("NetErrorStrategy", "onError", "net error  mReqToCnt:", errorStrategy.failureCount, "");
            // All three thresholds must hold at once; with maxErrorCount 3, maxErrorPaths 2 and
            // maxErrorIps 1, three errors on one path do not trigger until a second distinct path
            // fails.
            if (errorStrategy.failureCount >= currentConfig.maxErrorCount && errorStrategy.errorPaths.size() >= currentConfig.maxErrorPaths && errorStrategy.errorIps.size() >= currentConfig.maxErrorIps) {
                errorStrategy.triggerTnc();
            }
        }

        // Replacement counting runs whether or not localEnabled is set.
        TncHostReplacer replaceStrategy = this.replaceManager;
        TncConfig replaceConfig = this.configLoader.config;
        SolveVikUtils.logDebug("TNCReplaceManager", "onNetError", "host:", urlHost, "");
        if (replaceConfig != null && !TextUtils.isEmpty(urlHost)) {
            Map<String, String> hostReplaceMap = replaceConfig.hostReplaceMap;
            // containsValue means only hosts that appear as replacement targets in hostReplaceMap
            // are counted; with {"a.com" -> "b.com"}, failures on b.com are counted and failures
            // on a.com are not.
            if (hostReplaceMap != null && hostReplaceMap.containsValue(urlHost)) {
                // The first failure stores 1, and each later failure adds one to the stored count.
                if (replaceStrategy.hostFailures.get(urlHost) == null) {
                    replaceStrategy.hostFailures.put(urlHost, 1);
                } else {
                    int count = replaceStrategy.hostFailures.get(urlHost).intValue();
                    replaceStrategy.hostFailures.put(urlHost, count + 1);
                }
                SolveVikUtils.logDebug("TNCReplaceManager", "onNetError", "host error count", replaceStrategy.hostFailures.get(urlHost), "");
            } else {
                SolveVikUtils.logDebug("TNCReplaceManager", "onNetError", "host not in hostReplaceMap", "", "");
            }
        }
    }

    @Override
    public TncController init(LocalLoadListener listener) {
        this.environment = listener;
        // The holder is created before the cache is read so that a parsed config can be stored on
        // it.
        this.configLoader = new TncConfigHolder(listener);
        // load the config cached by a previous run
        Context context = SolveVikUtils.appContext;
        // A missing key yields null, which the isEmpty check treats the same as an empty string.
        String jsonStr = context.getSharedPreferences(PrefsUtils.prefixedKey("214182"), 0).getString("tnc_config_str", null);
        if (TextUtils.isEmpty(jsonStr)) {
            SolveVikUtils.logDebug("TNCConfigManager", "loadLocalConfigMainProcess", "jsonStr is empty", "", "");
        } else {
            try {
                TncConfig config = this.configLoader.parseConfig(new JSONObject(jsonStr));
                // A null parse result or an exception leaves the holder's existing config in
                // place.
                if (config != null) {
                    this.configLoader.config = config;
                }
                SolveVikUtils.logDebug("TNCConfigManager", "loadLocalConfigMainProcess", "parse success config:", config, "");
            } catch (Throwable e) {
                SolveVikUtils.logError("TNCConfigManager", "loadLocalConfigMainProcess", "parse json exception", e);
            }
        }
        this.probeStrategy = new TncConfigRefreshManager(listener);
        this.probeStrategy.configListener = new TncListener() {};
        this.replaceManager = new TncHostReplacer();
        // Each strategy result clears any pending message 1 or 2, then posts 2 when trigger is
        // true and 1 otherwise, so only the latest request stays queued.
        StrategyListener strategyListener = new StrategyListener(){
            @Override
            public void onStrategyResult(boolean trigger) {
                // The field is read when the callback fires rather than when it is created, which
                // is why null is checked here.
                TncConfigRefreshManager service = probeStrategy;
                if (service != null) {
                    SolveVikUtils.logDebug("TNCConfigRefreshManager", "refreshConfig", "start refreshConfig isFocus =", trigger, "");
                    service.handler.removeMessages(1);
                    service.handler.removeMessages(2);
                    if (trigger) {
                        service.handler.sendEmptyMessage(2);
                    } else {
                        service.handler.sendEmptyMessage(1);
                    }
                }
            }
        };
        // All four strategies get the same listener, so every trigger reaches the refresh manager
        // through the one handler path.
        this.probe = new ProbeStrategy(listener);
        this.probe.listener = strategyListener;
        this.errorStrategy = new NetErrorStrategy(listener);
        this.errorStrategy.listener = strategyListener;
        this.refreshStrategy = new TimerStrategy(listener);
        this.refreshStrategy.listener = strategyListener;
        this.configRefresher = new InitializeStrategy(this.environment);
        this.configRefresher.listener = strategyListener;
        return this;
    }

    @Override
    public String getSetting(String uri) {
        TncConfig config = configLoader.config;
        // The config may be null here; how that case is handled is left to filterUrl.
        return replaceManager.filterUrl(uri, config);
    }

    @Override
    public void onNetSuccess(HostResolver host, HttpResponse response) {
        URL url = null;
        // Both the resolver and the response are required, because the status code and headers
        // come from the response.
        if (host == null || response == null) {
            return;
        }
        TncConfig config = this.configLoader.config;
        if (config == null) {
            return;
        }

        try {
            url = new URL(host.url);
        } catch (Exception e) {
            SolveVikUtils.logError("MainProcessTNCManager", "onResponse", "new URL exception", e);
        }
        if (url == null) {
            return;
        }

        String scheme = url.getProtocol();
        String urlHost = url.getHost();
        String path = url.getPath();
        String hostAddress = host.hostAddress;
        int statusCode = response.statusCode;
        SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", url, hostAddress, statusCode);

        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", "scheme is error", scheme, "");
            return;
        }
        // Unlike onNetError, an empty IP ends the call before the probe, local and replacement
        // handling.
        if (TextUtils.isEmpty(hostAddress)) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", "ip is empty", "", "");
            return;
        }

        if (config.probeEnabled) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", "probe Enable", "", "");
            ProbeStrategy probeStrategy = this.probe;
            String probeHeader = null;
            Map<String, String> headers = response.headers;
            if (headers != null) {
                probeHeader = headers.get("tnc-cmd");
            }
            SolveVikUtils.logDebug("NetHeaderStrategy", "handleTncProbe", "probe header", probeHeader, "");

            if (TextUtils.isEmpty(probeHeader)) {
                SolveVikUtils.logDebug("NetHeaderStrategy", "handleTncProbe", "probe header is empty", "", "");
            } else {
                // header format: "<cmd>@<version>"
                String[] probeProto = probeHeader.split("@");
                if (probeProto == null || probeProto.length != 2) {
                    SolveVikUtils.logDebug("NetHeaderStrategy", "handleTncProbe", "probeProto length error", "", "");
                } else {
                    int cmd = 0;
                    long version = 0;
                    try {
                        cmd = Integer.parseInt(probeProto[0]);
                        version = Long.parseLong(probeProto[1]);
                    } catch (Throwable e) {
                        SolveVikUtils.logError("NetHeaderStrategy", "handleTncProbe", "probeProto except", e);
                    }
                    // Only a newer version is applied; with a stored version of 5, a header of
                    // "10000@5" is ignored and "10000@6" is stored, so a repeated header never
                    // fires twice.
                    if (version > probeStrategy.probeVersion) {
                        probeStrategy.probeCmd = cmd;
                        probeStrategy.probeVersion = version;
                        // The new command and version are persisted with apply, which writes
                        // asynchronously, so they survive the next run.
                        SolveVikUtils.appContext.getSharedPreferences(PrefsUtils.prefixedKey("214182"), 0).edit().putInt("tnc_probe_cmd", probeStrategy.probeCmd).putLong("tnc_probe_version", probeStrategy.probeVersion).apply();
                        // Other command values are stored and persisted but do not notify the
                        // listener.
                        if (10000 == cmd) {
                            SolveVikUtils.logDebug("NetHeaderStrategy", "handleTncProbe", "strategy trigger", "", "");
                            probeStrategy.notifyListener(true);
                        }
                    }
                }
            }
        } else {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", "probe disable", "", "");
        }

        if (!config.localEnabled) {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", "local disable", "", "");
        } else {
            SolveVikUtils.logDebug("MainProcessTNCManager", "onResponse", "local Enable ", "", "");
            NetErrorStrategy errorStrategy = this.errorStrategy;
            // A status code of zero or less leaves the error strategy untouched.
            if (statusCode > 0) {
                // Codes below 200 or from 400 up count as errors; for example, 199, 404 and 503
                // count, while 200 and 302 do not.
                if (statusCode < 200 || statusCode >= 400) {
                    int retryCount = errorStrategy.retryCount + 1;
                    errorStrategy.retryCount = retryCount;
                    errorStrategy.hostErrors.put(path, 0);
                    errorStrategy.statusCodes.put(hostAddress, 0);
                    SolveVikUtils.logDebug("NetErrorStrategy", "onResponse", "net error mReqToCnt:", errorStrategy.failureCount, "");
                    int maxRetry = config.maxRetry;
                    // This mirrors the onNetError thresholds but uses separate state: retryCount,
                    // and maps keyed by path and by IP whose sizes count distinct entries.
                    if (retryCount >= maxRetry && errorStrategy.hostErrors.size() >= config.maxHostErrors && errorStrategy.statusCodes.size() >= config.maxStatusErrors) {
                        errorStrategy.triggerTnc();
                    }
                } else {
                    SolveVikUtils.logDebug("NetErrorStrategy", "onResponse", "success", "", "");
                    // A single successful response clears the accumulated error state and sets
                    // needsTrigger to true.
                    errorStrategy.resetState();
                    errorStrategy.needsTrigger = true;
                }
            }
        }

        TncHostReplacer replaceStrategy = this.replaceManager;
        SolveVikUtils.logDebug("TNCReplaceManager", "onNetSuccess", "host:", urlHost, "");
        if (!TextUtils.isEmpty(urlHost)) {
            String msg;
            // Only hosts already tracked are reset to 0, and their key is kept; hosts that were
            // never tracked are not added.
            if (replaceStrategy.hostFailures.containsKey(urlHost)) {
                replaceStrategy.hostFailures.put(urlHost, 0);
                msg = "host error count reset";
            } else {
                msg = "host not in hostReplaceMap";
            }
            SolveVikUtils.logDebug("TNCReplaceManager", "onNetSuccess", msg, "", "");
        }
    }
}
