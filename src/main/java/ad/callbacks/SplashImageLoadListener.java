/*
 * Passes the result of a native splash ad's image load to its NativeSplashView. When the bitmap
 * arrives, the view shows the ad with the stored activity and native ad. When the load fails, the
 * view is dismissed with false; neither path reads the URL.
 */
package ad.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.picture.loader.BitmapLoader;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class SplashImageLoadListener implements BitmapLoader.LoadCallback {
    public final NativeSplashView cache;
    public final Activity activity;
    public final TTNativeAd nativeAd;

    public SplashImageLoadListener(NativeSplashView cache, Activity activity, TTNativeAd nativeAd) {
        this.cache = cache;
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        cache.showAd(activity, nativeAd, bitmap);
        AdLogger.logInfo(KOMM.TAG, "HeadlineNativeSplash 加载图片成功");
    }

    @Override
    public void onLoadFail(String url, String message) {
        AdLogger.logError(KOMM.TAG, "HeadlineNativeSplash Ad picture is null");
        // Without an image there is nothing to show, so the splash is dismissed instead of
        // waiting.
        cache.dismiss(false);
    }
}
