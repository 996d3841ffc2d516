/*
 * Holds per-ad state for express ads in SparseArrays keyed by integer ad id. removeAd tears down
 * one ad: it closes the ad, empties and detaches that ad's layout container, drops the container
 * entry and clears the ready flag.
 */
package ad.callbacks;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import app.feed.api.callback.AdLogger;

/**
 * 广告缓存的内容
 */
public class ExpressAdCache {
    public SparseArray<MixNativeAd> dislikeCallbacks;
    public int activeId;
    public SparseArray<TTNativeAd> nativeAds;
    public SparseArray<Bitmap> bitmaps;
    public boolean ready;
    /**
     * 每个广告的布局容器
     */
    public SparseArray<FrameLayout> layouts;
    public int                      adIndex;

    /**
     * activeId starts at -1 and ready starts true; adIndex keeps its default of 0. Within this
     * class only removeAd changes any of them, setting ready to false.
     */
    public ExpressAdCache() {
        dislikeCallbacks = new SparseArray<>();
        activeId = -1;
        nativeAds = new SparseArray<>();
        bitmaps = new SparseArray<>();
        ready = true;
        layouts = new SparseArray<>();
    }

    public void removeAd(AdParam ad) {
        ad.close();
        // If no container was registered for this id, the view cleanup is skipped, but the remove
        // below still runs and does nothing for a missing key.
        FrameLayout frameLayout = layouts.get(ad.getId());
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            AdLogger.removeFromParent(frameLayout);
        }
        layouts.remove(ad.getId());
        ready = false;
    }

}
