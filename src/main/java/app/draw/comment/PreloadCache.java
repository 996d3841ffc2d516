/*
 * Holds one process-wide preloaded feed item restored from the "solvevik_preload" preferences,
 * where "time" is an expiry in epoch milliseconds and "data" is Base64-encoded JSON. The
 * constructor decodes and parses the item while the expiry lies ahead. It records expireTime and
 * has DPVodManager preload it, limited by getMaxCacheSize. An expired entry or any error wipes the
 * store, and loader wipes it once the item is used.
 */
package app.draw.comment;

import android.text.TextUtils;
import android.util.Base64;

import solvevik.utils.SolveVikUtils;
import app.feed.api.callback.FeedItemParser;
import app.video.model.AdInfo;
import app.stream.setting.ConfigManager;
import app.ui.support.SpStore;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

public class PreloadCache {
    public SpStore cacheStore;
    /**
     * 0 means nothing valid was restored; otherwise it equals the stored "time".
     */
    public long expireTime;
    public AdInfo preloadInfo;
    /**
     * Set false in the constructor and not changed by this class.
     */
    public boolean enabled;
    /**
     * Runs once the preloaded item has been taken: it is used once, so the stored copy goes too.
     */
    public Loader loader = new Loader() {
        @Override
        public void load() {
            cacheStore.clear();
        }
    };

    public interface Loader {
        void load();
    }
    /**
     * volatile is needed for the double-checked locking below, so other threads never see a
     * half-built instance.
     */
    public static volatile PreloadCache instance;

    public static PreloadCache getInstance() {
        if (instance == null) {
            synchronized (PreloadCache.class) {
                if (instance == null) {
                    instance = new PreloadCache();
                }
            }
        }
        return instance;
    }

    public PreloadCache() {
        expireTime = 0;
        enabled = false;
        cacheStore = SpStore.getInstance("solvevik_preload", 0);
        try {
            long time = cacheStore.preferences.getLong("time", -1);
            // A missing value (-1), zero or a past expiry takes the else branch and wipes the
            // store.
            if (time > 0 && System.currentTimeMillis() < time) {
                String jsonData = cacheStore.preferences.getString("data", "");
                // Empty data returns with the store kept, preloadInfo null and expireTime 0.
                if (TextUtils.isEmpty(jsonData)) {
                    return;
                }
                JSONObject data = SolveVikUtils.toJsonObject(new String(Base64.decode(jsonData, Base64.DEFAULT)));
                // If the JSON helper yields null, nothing is restored, but the store stays.
                if (data != null) {
                    preloadInfo = FeedItemParser.parse(data);
                    expireTime = time;
                    DPVodManager.preload(preloadInfo, getMaxCacheSize());
                }
            } else {
                cacheStore.clear();
                expireTime = 0;
            }
        } catch (Throwable e) {
            cacheStore.clear();
            expireTime = 0;
        }
    }

    // Configured sizes are in KB; a negative value falls back to 500 MB.
    public long getMaxCacheSize() {
        // Network codes 1, 3, 4, and 5 or 6 have their own setting; any other code uses the
        // default setting.
        switch (SolveVikUtils.getNetworkTypeCode(SolveVikUtils.appContext)) {
            case 1:
                int type1Kb = ConfigManager.getInstance().setting.cacheKbType1;
                // Example: 2048 KB gives 2,097,152 bytes; -1 gives 500 << 20 = 524,288,000 bytes;
                // 0 gives a limit of 0.
                return type1Kb > -1 ? 1024 * type1Kb : 500 << 20;
            case 3:
                int type3Kb = ConfigManager.getInstance().setting.cacheKbType3;
                return type3Kb > -1 ? 1024 * type3Kb : 500 << 20;
            case 4:
                int type4Kb = ConfigManager.getInstance().setting.cacheKbType4;
                return type4Kb > -1 ? 1024 * type4Kb : 500 << 20;
            case 5:
            case 6:
                int type5And6Kb = ConfigManager.getInstance().setting.cacheKbType5And6;
                return type5And6Kb > -1 ? 1024 * type5And6Kb : 500 << 20;
            default:
                int defaultKb = ConfigManager.getInstance().setting.cacheKbDefault;
                return defaultKb > -1 ? 1024 * defaultKb : 500 << 20;
        }
    }


}
