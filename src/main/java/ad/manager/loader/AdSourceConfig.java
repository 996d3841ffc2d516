/*
 * Wraps a source's string config map; getAppId returns its appid entry, or an empty string when
 * the map or the entry is missing.
 */
package ad.manager.loader;

import java.util.HashMap;

/**
 * 广告源信息
 */
public class AdSourceConfig {
    public HashMap<String, String> config = null;

    public String getAppId() {
        String appId = null;
        if (config != null) {
            appId = config.get("appid");
        }
        return appId == null ? "" : appId;
    }
}
