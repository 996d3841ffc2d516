/*
 * Receives the SDK's full-screen video load callbacks for one AdParam and reports the outcome back
 * to it. On success the first ad is stored in the manager's fullScreenAds under the param id. In
 * bidding mode the ad's eCPM is submitted and onLoaded waits for the bid-win callback; otherwise
 * onLoaded is called at once. Errors and empty results go to onLoadFailed.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;

import ad.kuaishou.KuaishouLog;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class KsFullScreenAdLoader implements KsLoadManager.FullScreenVideoAdListener {

    public final KsAdManager manager;

    public final AdParam agent;

    public KsFullScreenAdLoader(KsAdManager manager, AdParam agent) {
        this.manager = manager;
        this.agent = agent;
    }

    @Override
    public void onError(int i, String errorMsg) {
        AdLogger.logError(KuaishouLog.TAG, "KSAgent     Full screen video load fail,errorCode=" + i + "errorMsg=" + errorMsg);
        // The SDK error code goes through StringHelper.formatErrorCode as the third argument;
        // errorMsg passes through unchanged.
        agent.onLoadFailed(
                "",
                "",
                StringHelper.formatErrorCode(i, ""),
                errorMsg
        );
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // Runs before the list is checked, so it fires even for an empty or null result.
        agent.onBannerLoaded();
        if (list != null && list.size() > 0) {
            manager.fullScreenAds.put(agent.getId(), list.get(0));
            if (agent.isBidding()) {
                // Only onWin reports the ad as loaded; a lost bid only logs, and the ad stays in
                // fullScreenAds.
                agent.biddingCallback = new AdParam.BiddingCallback() {
                    @Override
                    public void onFail() {
                        AdLogger.logError(KuaishouLog.TAG, "KSAgent     Full screen video  onFail ");

                    }

                    @Override
                    public void onWin() {
                        AdLogger.logError(KuaishouLog.TAG, "KSAgent     Full screen video  onWin ");
                        agent.onLoaded();
                    }
                };
                agent.setBiddingEcpm(list.get(0).getECPM());
            } else {
                agent.onLoaded();
            }
            AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Full screen video load success");
        } else {
            // Unlike onError, no error code is passed here.
            agent.onLoadFailed(
                    "",
                    "",
                    "",
                    "Ad data is null"
            );
            AdLogger.logError(KuaishouLog.TAG, "KSAgent     Full screen video load fail,list return empty.");
        }
    }
}
