/*
 * Plain holder of full-screen video ads keyed by int id, with width and height fields.
 */
package ad.callbacks;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoCache {
    public SparseArray<TTFullScreenVideoAd> videoAds = new SparseArray<>();
    public int width;
    public int height;
}
