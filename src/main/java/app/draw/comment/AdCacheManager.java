package app.draw.comment;

import android.text.TextUtils;
import android.util.Base64;

import app.feed.api.callback.FeedItemParser;
import com.bytedance.sdk.dp.core.vod.DPVodManager;
import app.ui.support.SpStore;
import app.video.model.AdInfo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw feed's cached recommendations: feed items kept in a preferences file as Base64 text of
 * their JSON array ("data"). The draw screen offers them while it is offline; an item is dropped
 * once shown (CachedAdRemovalTask). The file's name is ours.
 */
public class AdCacheManager {
    private static volatile AdCacheManager instance;

    public final SpStore spStore = SpStore.getInstance("solvevik_draw_cache", 0);
    public final List<AdInfo> items = new ArrayList<>();

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    private AdCacheManager() {
        // A missing or unreadable store leaves no items.
        try {
            String encoded = spStore.preferences.getString("data", null);
            if (!TextUtils.isEmpty(encoded)) {
                JSONArray array = new JSONArray(new String(Base64.decode(encoded, Base64.DEFAULT)));
                for (int i = 0; i < array.length(); i++) {
                    try {
                        items.add(FeedItemParser.parse(array.optJSONObject(i)));
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public void clearCache() {
        items.clear();
        spStore.clear();
    }

    /** A video preload's callback: a preloaded item joins the cached items (DPVodManager.preload). */
    public static class PreloadCallbackImpl implements DPVodManager.PreloadCallback {
        public final AdCacheManager controller;

        public PreloadCallbackImpl(AdCacheManager controller) {
            this.controller = controller;
        }
    }
}
