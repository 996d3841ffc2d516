/*
 * Handles the SDK's interstitial load callbacks for one AdParam, storing the first returned ad in
 * InterstitialAdCache.interstitialAds under the param id. There is no bidding path: a non-empty
 * list calls onLoaded immediately, while errors and empty lists call onLoadFailed.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;

import ad.kuaishou.KuaishouLog;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class KsInterstitialAdLoader implements KsLoadManager.InterstitialAdListener {
    public final InterstitialAdCache interstitialManager;

    public final AdParam agent;

    public KsInterstitialAdLoader(InterstitialAdCache interstitialManager, AdParam agent) {
        this.interstitialManager = interstitialManager;
        this.agent = agent;
    }


    @Override
    public void onError(int i, String errorMsg) {
        AdLogger.logError(KuaishouLog.TAG, "KsInterstitialAdAgent    Intersitial video load fail,errorCode=" + i + "errorMsg=" + errorMsg);
        agent.onLoadFailed(
                "",
                "",
                StringHelper.formatErrorCode(i, ""),
                errorMsg
        );
    }

    @Override
    public void onRequestResult(int i) {
        AdLogger.logError(KuaishouLog.TAG, "KsInterstitialAdAgent    Intersitial video  onRequestResult " + i);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // Called before the list is checked, so it also runs for empty results.
        agent.onBannerLoaded();
        if (list != null && list.size() > 0) {
            agent.onLoaded();
            AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    Intersitial load success");
            // The ad is cached only after onLoaded and the success log have run.
            interstitialManager.interstitialAds.put(agent.getId(), list.get(0));
        } else {
            agent.onLoadFailed(
                    "",
                    "",
                    "",
                    "Ad data is null"
            );
        }
    }

}
