/*
 * Handles splash load callbacks for one AdParam, storing a non-null ad in
 * SplashAdLauncher.splashAds under the param id. In bidding mode the ad's eCPM is submitted and
 * onLoaded waits for the bid-win callback; otherwise onLoaded is called at once. Errors and null
 * ads go to onLoadFailed. Unlike the other loaders, onBannerLoaded is never called here.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;

import ad.kuaishou.KuaishouLog;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdLoader implements KsLoadManager.SplashScreenAdListener {

    public final SplashAdLauncher splashManager;

    public final AdParam agent;

    public SplashAdLoader(SplashAdLauncher splashManager, AdParam agent) {
        this.splashManager = splashManager;
        this.agent = agent;
    }

    @Override
    public void onError(int i, String errorMsg) {
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Splash load failed;errorCode=" + i + ",errorMsg=" + errorMsg);
        // The SDK error code is formatted by StringHelper.formatErrorCode and errorMsg is passed
        // through unchanged.
        agent.onLoadFailed(
                "",
                "",
                StringHelper.formatErrorCode(i, ""),
                errorMsg
        );
    }

    @Override
    public void onRequestResult(int i) {
        // Only logged; the request result does not affect the AdParam.
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Splash onRequestResult  " + i);

    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd != null) {
            // The eCPM is appended directly after the message with no separator.
            AdLogger.logInfo(KuaishouLog.TAG, StringHelper.createBuilder("KSAgent     Splash load success").append(ksSplashScreenAd.getECPM()).toString());
            splashManager.splashAds.put(agent.getId(), ksSplashScreenAd);
            if (agent.isBidding()) {
                agent.biddingCallback = new AdParam.BiddingCallback() {
                    // A lost bid only logs; the ad stays in splashAds.
                    @Override
                    public void onFail() {
                        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Splash load bid onFail");
                    }

                    @Override
                    public void onWin() {
                        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Splash load bid onWin");
                        agent.onLoaded();
                    }
                };
                agent.setBiddingEcpm(ksSplashScreenAd.getECPM());
            } else {
                agent.onLoaded();
            }
        } else {
            AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Splash loaded,but is null");
            // No error code is passed when the ad is null.
            agent.onLoadFailed(
                    "",
                    "",
                    "",
                    "ksSplashScreenAd is null"
            );
        }
    }
}
