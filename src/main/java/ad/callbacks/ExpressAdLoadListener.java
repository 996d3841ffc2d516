/*
 * Handles the result of an express ad load request for one ad. On failure it reports the SDK error
 * code. On success it takes the first returned ad, saves its request id, attaches show, click,
 * dismiss and render listeners, and starts rendering. Render success registers the ad and its view
 * with the manager and stores false in loadedFlags. A show sets that flag to true, and on
 * dismissal the flag decides between reporting an open failure and reporting exposure.
 */
package ad.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final HeadlineAdManager manager;
    public final AdParam       ad;

    public ExpressAdLoadListener(HeadlineAdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }
    //加载广告失败的回调
    @Override
    public void onError(int code, String message) {
        AdLogger.logError(KOMM.TAG, "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + message);
        // The numeric SDK code is passed on as text, after two empty strings.
        ad.onLoadFailed("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> data) {
        // onBannerLoaded runs before the list is checked, so it is called even when an empty
        // response is then reported as a load failure.
        ad.onBannerLoaded();
        if (data == null || data.size() <= 0 || data.get(0) == null) {
            ad.onLoadFailed("" ,"" ,"" , "Data is null");
            return;
        }
        // Only the first ad in the list is used; any others are ignored.
        TTNativeExpressAd expressAd = data.get(0);
        if (expressAd != null &&
                expressAd.getMediaExtraInfo() != null &&
                !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id"))) {
            String requestId = (String) expressAd.getMediaExtraInfo().get("request_id");
            ad.putExtra("request_id", requestId);
        }
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Express Plaque load success");
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            /**
             * 插屏广告展现
             */
            @Override
            public void onAdShow(View view, int type) {
                manager.loadedFlags.put(ad.getId(), true);
                ad.markShown();
                AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Express Plaque open success");
            }

            /**
             * 插屏广告点击
             */
            @Override
            public void onAdClicked(View view, int type) {
                ad.onClicked2();
                AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Express Plaque clicked");
            }

            /**
             * 插屏广告关闭
             */
            @Override
            public void onAdDismiss() {
                AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Express closed");
                //没有展示成功
                if(!manager.loadedFlags.get(ad.getId())){
                    if(!ad.finished && !ad.failed)
                        ad.onOpenFailed("", "", "", "ad is not show success");
                } else {
                    ad.reportExposure();
                }
                manager.loadedFlags.remove(ad.getId());
                manager.removeExpressAd(ad);
            }

            /**
             * 插屏广告渲染成功
             */
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Express Plaque render success");
                ad.onLoaded();
                // These entries are written only after a successful render, so a render failure
                // leaves the manager without this ad or its view.
                manager.expressAds.put(ad.getId(), expressAd);
                manager.loadedFlags.put(ad.getId(), false);
                manager.bannerViews.put(ad.getId(), view);
            }

            /**
             * 插屏广告渲染失败
             */
            @Override
            public void onRenderFail(View view, String msg, int code) {
                ad.onLoadFailed("","", String.valueOf(code), msg);
                AdLogger.logError(KOMM.TAG, "HeadlineExpress      Express Plaque render fail");
            }
        });
        // The listener is attached before render() so that the render success or failure callbacks
        // reach it.
        expressAd.render();
    }
}
