/*
 * Handles a list response that preloads one video and caches it in a PreloadCache until it
 * expires. Both callbacks clear the enabled flag. A successful, non-empty result stores the first
 * item, its expiry time and its Base64-encoded JSON, and then starts the preload.
 */
package app.draw.comment;

import app.video.model.AdInfo;
import app.content.sdk.core.module.net.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.stream.setting.ConfigManager;

import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

public class VodPreloadCallback implements ApiCallback {
    public final PreloadCache preloadState;

    public VodPreloadCallback(PreloadCache cache) {
        this.preloadState = cache;
    }

    @Override
    public void onResult(Object obj) {
        ListResponse response = (ListResponse) obj;
        // Cleared before any checks, so failed and empty responses also reset the flag, as onError
        // does.
        this.preloadState.enabled = false;
        if (response == null || !response.isSuccess()) return;

        response.getItems();
        if (response.getItems().isEmpty()) return;

        try {
            // The raw JSON of item 0 is kept so that it can be persisted below alongside the
            // parsed AdInfo.
            JSONObject firstItem = response.jsonArray.optJSONObject(0);
            if (firstItem != null) {
                this.preloadState.preloadInfo = (AdInfo) response.getItems().get(0);
                if (this.preloadState.preloadInfo == null) return;

                int expireMinutes = ConfigManager.getInstance().state.expireMinutes;
                // One day when no valid expiry is configured
                if (expireMinutes < 0) expireMinutes = 1440;

                // The 60L makes the arithmetic long, so large minute values don't overflow int.
                // For example, 30 minutes gives 30 × 60 × 1000 = 1,800,000 ms added to the current
                // time.
                this.preloadState.expireTime = (expireMinutes * 60L * 1000L) + System.currentTimeMillis();

                // The entry is written as Base64 under "data", and the expiry under "time" in a
                // separate apply.
                this.preloadState.cacheStore.preferences.edit().putString("data", Base64.encodeToString(firstItem.toString().getBytes(), Base64.DEFAULT)).apply();
                this.preloadState.cacheStore.preferences.edit().putLong("time", this.preloadState.expireTime).apply();

                // Throwables from the steps above are swallowed. If one occurs after preloadInfo
                // is set, that info stays in memory even when the stored entries or the preload
                // call are skipped.
                DPVodManager.preload(this.preloadState.preloadInfo, this.preloadState.getMaxCacheSize());
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onError(int code, String msg, Object obj) {
        ListResponse response = (ListResponse) obj;
        // Only the flag is reset; no cached data is written or cleared on error.
        this.preloadState.enabled = false;
    }
}
