/*
 * Handles the result of a feed ad request by taking the first returned ad, downloading its first
 * image, and storing both in the shared cache once the download succeeds. Every failure reports
 * onLoadFailed on the same AdParam: an empty list, a missing image URL, a failed image download or
 * an SDK error. onBannerLoaded is called before the list is checked, so it fires on every load
 * result, even an empty one.
 */
package ad.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class HeadlineFeedAdListener implements TTAdNative.FeedAdListener {
    /**
     * Cache whose nativeAds and bitmaps maps receive the loaded ad and its picture, both keyed by
     * callback.getId().
     */
    public final ExpressAdCache adHolder;
    public final AdParam callback;

    @Override
    public void onFeedAdLoad(List<TTFeedAd> feedAds) {
        callback.onBannerLoaded();
        // Only the first ad is used, so a list whose head is null counts as no data even if later
        // entries exist.
        if (feedAds == null || feedAds.isEmpty() || feedAds.get(0) == null) {
            AdLogger.logError(KOMM.TAG, "HeadlineNative  Ad data is null");
            callback.onLoadFailed("", "", "", "Ad data is null");
            return;
        }
        AdLogger.logInfo(KOMM.TAG, "HeadlineNative  natvie splash Ad load success");
        TTNativeAd ttNativeAd = feedAds.get(0);
        // A missing, empty or URL-less image list fails at once, without starting a download.
        if (ttNativeAd.getImageList() == null || ttNativeAd.getImageList().size() <= 0 || ttNativeAd.getImageList().get(0).getImageUrl() == null) {
             callback.onLoadFailed("", "", "", "Image Url is null");
        } else {
            BitmapLoader.getLoader().loadBitmap(AdManager.getShared().application, ttNativeAd.getImageList().get(0).getImageUrl(), new BitmapLoader.LoadCallback() {
                @Override public void onLoadSuccess(String url, Bitmap bitmap) {
                    TTNativeAd nativeAd = ttNativeAd;
                    // The request_id from the ad's media extra info is attached only when it is a
                    // non-empty string, and it is attached before onLoaded runs.
                    if (nativeAd != null && nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttNativeAd.getMediaExtraInfo().get("request_id"))) {
                        callback.putExtra("request_id", (String) ttNativeAd.getMediaExtraInfo().get("request_id"));
                    }
                    callback.onLoaded();
                    // The ad and bitmap are cached after onLoaded under the same id, so both maps
                    // hold matching entries.
                    adHolder.nativeAds.put(callback.getId(), ttNativeAd);
                    adHolder.bitmaps.put(callback.getId(), bitmap);
                }
                @Override public void onLoadFail(String string, String string0) {
                    AdLogger.logError(KOMM.TAG, "HeadlineNative  Splash picture is null");
                    callback.onLoadFailed("", "", "", "Splash picture load failed");
                }
            });
        }
    }

    @Override
    public void onError(int code, String message) {
        StringHelper.logWithDetail("HeadlineNative  load natvie splash Ad error.Msg=", message, KOMM.TAG);
        // Only this path passes the SDK error code, as a string in the third argument; the other
        // failure paths pass an empty string there.
        callback.onLoadFailed("", "", String.valueOf(code), message);
    }

    public HeadlineFeedAdListener(ExpressAdCache manager, AdParam callback) {
        this.adHolder  = manager;
        this.callback  = callback;
    }
}
