/*
 * Receives the splash SDK's load result for one AdParam. A loaded splash is stored in the
 * manager's splashAds under the host id, its request_id extra is copied, and success is reported.
 * Errors, a null ad and timeouts all end in onLoadFailed.
 */
package ad.callbacks;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.feed.api.callback.AdLogUtil;
import ad.manager.loader.AdParam;
import lqd.zc.dq.KOMM;

public class HeadlineSplashAdListener2 implements TTAdNative.SplashAdListener {
    @Override
    public void onError(int errorCode, String errorMessage) {
        AdLogUtil.logInfo(KOMM.TAG, "HeadlineExpress     "
                + " errorCode" + errorCode
                + ",errorMessage=" + errorMessage);
        host.onLoadFailed("", "", String.valueOf(errorCode), errorMessage);
    }
    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        AdLogUtil.logDebug(KOMM.TAG, "HeadlineExpress     "
                + " 开屏广告请求成功");
        if (ttSplashAd == null) {
            AdLogUtil.logInfo(KOMM.TAG, "HeadlineExpress     "
                    + " ttSplashAd is null");
            host.onLoadFailed("", "", "ttSplashAd is null",
                    "ttSplashAd is null");
            return;
        }
        // The ad is stored before success is signalled, so it is already available under the host
        // id when onLoaded fires.
        manager.splashAds.put(host.getId(), ttSplashAd);
        if (ttSplashAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttSplashAd.getMediaExtraInfo().get("request_id"))) {
            host.putExtra("request_id", (String) ttSplashAd.getMediaExtraInfo().get("request_id"));
        }
        host.onBannerLoaded();
        host.onLoaded();
    }
    @Override
    public void onTimeout() {
        // A timeout is reported as a load failure with only the message set.
        host.onLoadFailed("", "", "", "time out");
    }
    public HeadlineSplashAdListener2(HeadlineAdManager manager1, AdParam host1) {
        manager = manager1;
        host = host1;
    }
    public final HeadlineAdManager manager;
    public final AdParam host;
}
