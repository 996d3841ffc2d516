/*
 * Passes splash ad SDK results on to a SplashAdManager: a loaded ad goes to showSplashAd, while an
 * error or a timeout clears the splash layout. "headline" load-success and load-failure events,
 * tagged with controller.adTag, are reported here only when controller.slot is null; otherwise
 * this listener reports nothing.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdParam;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class HeadlineSplashAdListener implements TTAdNative.SplashAdListener {
    public final SplashAdManager controller;

    @Override
    public void onError(int code, String message) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineSplash message=" + message + ",code=" + code);
        if (controller.slot == null) AdParam.reportEvent("headline", AdParam.AdStatus.LOADFAIL, controller.adTag);
        controller.clearSplashLayout();
    }

    @Override
    public void onTimeout() {
        if (controller.slot == null) AdParam.reportEvent("headline", AdParam.AdStatus.LOADFAIL, controller.adTag);
        AdLogger.logInfo(KOMM.TAG, "HeadlineSplash 开屏广告加载超时");
        controller.clearSplashLayout();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // The interaction type is appended straight after the success text in the log line.
        AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineSplash 开屏广告请求成功").append(ad.getInteractionType()).toString());
        if (controller.slot == null) AdParam.reportEvent("headline", AdParam.AdStatus.LOADSUCC, controller.adTag);
        controller.showSplashAd(ad);
    }

    public HeadlineSplashAdListener(SplashAdManager controller) {
        this.controller  = controller;
    }
}
