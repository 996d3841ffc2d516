/*
 * Rewrites an HTTP or HTTPS URL by swapping its host for the one mapped to it in a TncConfig's
 * hostMap. The URL is returned unchanged when the config is null, the URL is empty or a
 * get_domains/v4 request, it cannot be parsed, it uses another scheme, it has no mapping or an
 * empty one, or the mapped host has three or more recorded failures. Failure counts live in a map
 * held by the instance and are only read here.
 */
package app.tnc;

import app.sdk.network.http.core.config.TncConfig;
import app.sdk.network.http.core.log.LogUtils;
import app.util.bytes2.StringHelper;

import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class TncHostReplacer {

    private static final String TAG = "TNCReplaceManager";

    /**
     * Keyed by the mapped replacement host, not the original host; a count of 3 or more stops
     * rewriting to that host.
     */
    public Map<String, Integer> hostFailures = new HashMap<>();

    public String filterUrl(String originUrl, TncConfig cfg) {
        String protocol;
        String host;
        LogUtils.logDebug(TAG, "filterUrl", "TNC host: ", originUrl, "");
        if (cfg == null || TextUtils.isEmpty(originUrl) || originUrl.contains("/get_domains/v4")) {
            LogUtils.logDebug(TAG, "filterUrl", "TNC host ignore", "", "");
            return originUrl;
        }
        try {
            URL url = new URL(originUrl);
            protocol = url.getProtocol();
            host = url.getHost();
        } catch (Throwable th) {
            th.printStackTrace();
            protocol = null;
            host = null;
        }
        if (TextUtils.isEmpty(protocol) || (!"http".equals(protocol) && !"https".equals(protocol))
                || TextUtils.isEmpty(host)) {
            LogUtils.logDebug(TAG, "filterUrl", "TNC host is bad", "", "");
            return originUrl;
        } else if (cfg.hostMap == null || !cfg.hostMap.containsKey(host)) {
            LogUtils.logDebug(TAG, "filterUrl", "TNC host not match 1", "", "");
            return originUrl;
        } else {
            String tmp = cfg.hostMap.get(host);
            if (TextUtils.isEmpty(tmp)) {
                LogUtils.logDebug(TAG, "filterUrl", "TNC host not match 2", "", "");
                return originUrl;
            }
            Integer failures = hostFailures.get(cfg.hostMap.get(host));
            if (failures != null && failures.intValue() >= 3) {
                LogUtils.logDebug(TAG, "filterUrl", "TNC host number of failures over limit", "", "");
                return originUrl;
            }
            LogUtils.logDebug(TAG, "filterUrl", "match, origin:", originUrl, "");
            String tmp2 = protocol + "://" + host;
            String tmp3 = StringHelper.concat(protocol, "://", tmp);
            if (originUrl.startsWith(tmp2)) {
                originUrl = originUrl.replaceFirst(tmp2, tmp3);
            }
            LogUtils.logDebug(TAG, "filterUrl", "match, target:", originUrl, "");
            return originUrl;
        }
    }
}
