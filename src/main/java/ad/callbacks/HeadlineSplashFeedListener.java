/*
 * Handles the feed-ad result behind a native splash. On an error, an empty list, or a first ad
 * with no image, it dismisses the splash view with false. Otherwise it starts loading the first
 * ad's first image into a SplashImageLoadListener, which then drives the splash. Load events are
 * reported under "headline" with the slot id.
 */
package ad.callbacks;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class HeadlineSplashFeedListener implements TTAdNative.FeedAdListener {
    public final NativeSplashView splashCallback;
    public final String slotId;
    public final Activity activity;

    
    @Override
    public void onError(int i, String s) {
        StringHelper.logWithTag("HeadlineNativeSplash load natvie splash Ad error.Msg=", s, KOMM.TAG);
        this.splashCallback.dismiss(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // LOADDATA is reported for every response, before the list is checked, so empty results
        // are counted too.
        AdParam.reportEvent("headline", AdParam.AdStatus.LOADDATA, this.slotId);

        if (list == null || list.isEmpty() || list.get(0) == null) {
            AdLogger.logError(KOMM.TAG, "HeadlineNativeSplash Ad data is null");
            this.splashCallback.dismiss(false);
            return;
        }

        AdLogger.logInfo(KOMM.TAG, "HeadlineNativeSplash natvie splash Ad load success");
        // Only the first ad in the list is used; the rest are ignored.
        TTNativeAd ad = list.get(0);
        // If the first ad has no image URL, nothing is loaded and the splash is dismissed with
        // false.
        if (ad.getImageList() != null && ad.getImageList().size() > 0 &&
                ad.getImageList().get(0).getImageUrl() != null) {
            AdLogger.logInfo(KOMM.TAG, "HeadlineNativeSplash 开始加载图片");
            BitmapLoader.getLoader().loadBitmap(activity, ad.getImageList().get(0).getImageUrl(),
                    new SplashImageLoadListener(splashCallback, activity, ad));
            // LOADSUCC is reported here only when the splash view has no adListener; with a
            // listener set, this method does not send it.
            if (this.splashCallback.adListener == null) {
                AdParam.reportEvent("headline", AdParam.AdStatus.LOADSUCC, this.slotId);
            }
        } else {
            AdLogger.logError(KOMM.TAG, "HeadlineNativeSplash Ad image is null");
            this.splashCallback.dismiss(false);
        }
    }

    public HeadlineSplashFeedListener(NativeSplashView callback, String slotId, Activity activity) {
        this.splashCallback = callback;
        this.slotId = slotId;
        this.activity = activity;
    }
}
