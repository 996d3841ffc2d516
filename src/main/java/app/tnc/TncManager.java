/*
 * Implements TncController with a TncConfigManager, a TncHostReplacer, an InitializeStrategy and a
 * TimerStrategy, where both strategies share one StrategyListener. init must run before
 * getSetting, because it creates the holder and replacer that getSetting dereferences. When
 * invoked, the listener locks the config holder. If it obtains non-empty JSON, it parses that into
 * a TncConfig and stores it as the holder's current config, which getSetting then passes to the
 * replacer. The success and failure callbacks do nothing.
 */
package app.tnc;

import app.sdk.network.http.core.adapter.LocalLoadListener;
import app.sdk.core.module.common.listener.StrategyListener;
import app.sdk.core.module.common.listener.TncController;
import app.sdk.network.http.core.config.TncConfig;
import app.sdk.network.http.core.log.LogUtils;
import app.net.host.HostResolver;
import app.net.host.HttpResponse;
import app.sdk.core.module.common.strategy.InitializeStrategy;
import app.sdk.core.module.common.strategy.TimerStrategy;

import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONObject;

public class TncManager implements TncController {
    public TncConfigManager configHolder;
    public InitializeStrategy localLoader;
    public TncHostReplacer replacer;
    public TimerStrategy fetcher;

    @Override
    public String getSetting(String url) {
        // Rewriting uses whatever config the holder has at call time; a null config leaves the URL
        // as given.
        return this.replacer.filterUrl(url, this.configHolder.config);
    }

    @Override
    public TncController init(LocalLoadListener loadListener) {
        this.configHolder = new TncConfigManager(loadListener);
        this.replacer = new TncHostReplacer();
        // One listener instance is installed on both strategies, so results from either go through
        // the same locked update of the holder's config.
        StrategyListener listener = new StrategyListener() {

            @Override
            public void onStrategyResult(boolean load) {
                TncConfigManager holder = TncManager.this.configHolder;
                if (holder != null) {
                    // Locking the holder serialises config replacement between callbacks from the
                    // two strategies.
                    synchronized (holder) {
                        try {
                            LocalLoadListener local = holder.listener;
                            synchronized (LogUtils.class) {
                                try {
                                    // only the null check of the listener is left here; no data is read
                                    Objects.requireNonNull(local);
                                    throw null;
                                } catch (Exception e) {
                                }
                            }
                            String json = "";
                            if (TextUtils.isEmpty(json)) {
                                LogUtils.logDebug("TNCConfigManager", "loadLocalConfigOtherProcess", "data empty", "", "");
                                return;
                            }
                            TncConfig config = holder.parseConfig(new JSONObject(json));
                            LogUtils.logDebug("TNCConfigManager", "loadLocalConfigOtherProcess", "parse success config:", config, "");
                            // A null parse result keeps the previous config rather than clearing
                            // it.
                            if (config != null) {
                                holder.config = config;
                            }
                        } catch (Throwable th) {
                            LogUtils.logError("TNCConfigManager", "loadLocalConfigOtherProcess", "loadLocalConfigOtherProcess exception", th);
                        }
                    }
                }
            }
        };
        this.localLoader = new InitializeStrategy(loadListener);
        this.localLoader.listener = listener;
        this.fetcher = new TimerStrategy(loadListener);
        this.fetcher.listener = listener;
        // Returns this so the call can be chained after construction.
        return this;
    }

    @Override
    public void onSuccess(HostResolver r, HttpResponse response) {
    }

    @Override
    public void onFailure(HostResolver r, Throwable e) {
    }
}
