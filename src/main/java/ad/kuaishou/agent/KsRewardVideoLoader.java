/*
 * Handles the SDK's reward video load callbacks for one AdParam. On a non-empty result it stores
 * the first ad in the manager's rewardVideoAds, reports it loaded at once or after a bid win, and
 * attaches a play-again interaction listener to it. That listener forwards click and show events
 * as JSON through ANat.nativeEventChanged tagged "again". On page dismiss it reports exposure,
 * closes the AdParam and removes the stored ad. Errors and empty lists go to onLoadFailed.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;

import ad.kuaishou.KuaishouLog;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import androidx.appcompat.app.nat.vm.ANat;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public class KsRewardVideoLoader implements KsLoadManager.RewardVideoAdListener {

    public final KsAdManager manager;

    public final AdParam agent;

    public KsRewardVideoLoader(KsAdManager manager, AdParam agent) {
        this.manager = manager;
        this.agent = agent;
    }

    @Override
    public void onError(int i, String errorMsg) {
        // The failure is reported to the AdParam before it is logged; the code is formatted by
        // StringHelper.formatErrorCode with an empty second argument.
        agent.onLoadFailed(
                "",
                "",
                StringHelper.formatErrorCode(i, ""),
                errorMsg
        );
        AdLogger.logError(KuaishouLog.TAG, "KSAgent     Video load fail,errorCode=" + i + ",errorMsg=" + errorMsg);
    }


    /**
     * Empty; all handling is in onRewardVideoAdLoad.
     */
    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        AdLogger.logError(KuaishouLog.TAG, "KSAgent     onRewardVideoAdLoad ");

        // Runs before the list is checked, so it also fires for empty results.
        agent.onBannerLoaded();
        if (list != null && list.size() > 0) {
            // Only the first ad is kept; any further ads in the list are ignored.
            KsRewardVideoAd ksRewardVideoAd = list.get(0);
            manager.rewardVideoAds.put(agent.getId(), ksRewardVideoAd);
            if (agent.isBidding()) {
                // In bidding mode onLoaded waits for onWin; onFail does nothing, and the shown
                // code removes the ad from rewardVideoAds only in onPageDismiss.
                agent.biddingCallback = new AdParam.BiddingCallback() {
                    @Override
                    public void onFail() {
                    }

                    @Override
                    public void onWin() {
                        AdLogger.logError(KuaishouLog.TAG, "KSAgent     onRewardVideoAdLoad ");
                        agent.onLoaded();
                    }
                };
                // The ad's own eCPM is submitted as the bid price.
                agent.setBiddingEcpm(ksRewardVideoAd.getECPM());
            } else {
                agent.onLoaded();
            }
            // Only the play-again listener is set here, so every event it forwards carries the
            // "again" tag.
            ksRewardVideoAd.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    AdLogger.logError(KuaishouLog.TAG,"KSAgent    PlayAgain  onVideo onAdVideoBarClick");
                    ANat.nativeEventChanged(agent.buildEventJson(AdParam.AdStatus.CLICKED,"again"));
                }

                @Override
                public void onPageDismiss() {
                    AdLogger.logError(KuaishouLog.TAG,"KSAgent    PlayAgain  onVideo onPageDismiss");
                    // Exposure is reported before close, and the cached ad is removed last, after
                    // the param is closed.
                    agent.reportExposure();
                    agent.close();
                    manager.rewardVideoAds.remove(agent.getId());
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Play errors, completion, skips and reward verification are only logged; none
                    // reaches the AdParam or ANat.
                    AdLogger.logError(KuaishouLog.TAG, "KSAgent    PlayAgain  onVideo onVideoPlayError");
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLogger.logError(KuaishouLog.TAG, "KSAgent    PlayAgain  onVideo onVideoComplete");
                }

                @Override
                public void onVideoPlayStart() {
                    AdLogger.logError(KuaishouLog.TAG, "KSAgent    PlayAgain  onVideo onAdShow");

                    // Each start sends two events, SELFSHOW and then SHOW.
                    ANat.nativeEventChanged(agent.buildEventJson(AdParam.AdStatus.SELFSHOW, "again"));
                    ANat.nativeEventChanged(agent.buildEventJson(AdParam.AdStatus.SHOW, "again"));
                }

                @Override
                public void onVideoSkipToEnd(long skipTime) {

                }

                @Override
                public void onRewardVerify() {
                    AdLogger.logError(KuaishouLog.TAG, "KSAgent    PlayAgain  onVideo onRewardVerify");
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    AdLogger.logError(KuaishouLog.TAG, "KSAgent    PlayAgain  onVideo onRewardStepVerify taskType =" + i + "--currentTaskStatus = " + i1);
                }
            });
            // The success log goes through StringHelper with the agent attached, unlike the
            // AdLogger calls elsewhere.
            StringHelper.logWithTag(agent, StringHelper.createBuilder("KSAgent     Video load success"), KuaishouLog.TAG);
        } else {
            // No error code is passed for an empty result.
            agent.onLoadFailed(
                    "",
                    "",
                    "",
                    "Ad data is null"
            );
            AdLogger.logError(KuaishouLog.TAG, "KSAgent     Video load fail,adList return empty");
        }
    }

}
