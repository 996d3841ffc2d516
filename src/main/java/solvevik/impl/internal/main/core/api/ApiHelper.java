package solvevik.impl.internal.main.core.api;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.feed.api.callback.RequestConfig;
import app.sdk.init.GlobalConfig;
import app.sdk.init.InitHelper;
import app.sdk.init.ServerTimeClock;
import app.ui.support.CryptoUtils;
import app.ui.support.DeviceInfo;
import app.util.bytes2.StringHelper;

/**
 * The signed parameters of a content API request, as the related-news request of the detail page sends them:
 * the partner, token, nonce, server time and their signature, the device, the request's category and scene, and the
 * caller's event parameters.
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static Map<String, String> buildParams(RequestConfig config, int count, Map<String, Object> eventParams) {
        HashMap<String, String> params = new HashMap<>();
        String nonce = CryptoUtils.randomId();
        String timestamp = StringHelper.timestampOf(ServerTimeClock.instance.getCurrentTime(), 1000L);
        params.put("signature", CryptoUtils.sha1Sorted(nonce, GlobalConfig.appKey, timestamp));
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("partner", GlobalConfig.partner);
        params.put("access_token", InitHelper.getInstance().getAccessToken());
        params.put("dt", DeviceInfo.getModel());
        params.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
        params.put("os", "Android");
        params.put("os_version", DeviceInfo.getOsVersion());
        params.put("device_brand", DeviceInfo.getBrand());
        params.put("uuid", DeviceInfo.getDeviceId());
        params.put("count", String.valueOf(count));
        if (eventParams != null) {
            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (config != null) {
            if (config.category != null) {
                params.put("category", config.category);
            }
            if (config.scene != null) {
                params.put("scene", config.scene);
            }
        }
        return params;
    }
}
