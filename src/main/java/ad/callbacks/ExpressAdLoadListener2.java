/*
 * Handles the result of an express banner ad request. An SDK error, or a null or empty list, is
 * reported to the AdParam as a failed open. Otherwise the first returned ad copies its request id
 * into the holder and marks it loaded. Unless the holder's status code is 8, it then gets click
 * and dislike listeners built from the HeadlineAdManager and AdViewProvider, and render() is
 * called.
 */
package ad.callbacks;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Objects;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class ExpressAdLoadListener2 implements TTAdNative.NativeExpressAdListener {
    public final HeadlineAdManager manager;
    public final AdParam adHolder;
    public final AdViewProvider callback;

    public ExpressAdLoadListener2(HeadlineAdManager manager, AdParam shadowAd, AdViewProvider callback) {
        this.manager = manager;
        this.adHolder = shadowAd;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      loadBannerExpressAd --- onError  code = " + code + "   message = " + message);
        adHolder.openFail2(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
        // A null or empty list counts as a failure; the finished/failed check keeps onOpenFailed
        // from running on a holder that has already ended.
        if (list == null || list.size() == 0) {
            AdParam shadowAd = adHolder;
            if (!shadowAd.finished && !shadowAd.failed) {
                shadowAd.onOpenFailed("", "", "", "Data list is null");
            }
            return;
        }

        Objects.requireNonNull(AdManager.getShared());

        // Only the first ad is used; any others in the list are ignored.
        TTNativeExpressAd ad = list.get(0);
        // The request id is copied only when the extra-info map exists and holds a non-empty
        // string under that key.
        if (ad != null
                && ad.getMediaExtraInfo() != null
                && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            adHolder.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }

        adHolder.onBannerLoaded();
        AdParam shadowAd = this.adHolder;
        // With status code 8 the holder is still marked loaded, but the ad is neither wired up nor
        // rendered.
        if (shadowAd.statusCode != 8) {
            HeadlineAdManager manager = this.manager;
            AdViewProvider cb = this.callback;
            Objects.requireNonNull(manager);
            // The listeners are attached before render() is called, so the render step already has
            // them in place.
            ad.setExpressInteractionListener(new ExpressInteractionListener(manager, shadowAd, cb));

            // The dislike dialog needs a host activity, which is taken from the AdViewProvider.
            ad.setDislikeCallback(cb.getActivity(), new DislikeLogCallback(manager, shadowAd));
            ad.render();
        }
    }
}
