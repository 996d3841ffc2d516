/*
 * Relays Kuaishou reward-video callbacks to the requesting AdParam and keeps the shared
 * KsAdManager in step. Playback start marks the param as shown. Either reward callback sets the
 * manager's debugMode flag, and the step callback also updates the param's awardPhase. Page
 * dismissal later reads that flag and the param's finished and failed fields to choose between
 * reporting exposure and reporting a not-rewarded open failure, then closes the param. A playback
 * error and a dismissal both remove the param's entry from the manager's rewardVideoAds map.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;
import app.image.MainHandler;
import app.util.bytes2.StringHelper;

import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.kuaishou.KuaishouLog;

public class RewardVideoAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * Shared manager whose debugMode flag is set true by both reward callbacks and read when the
     * page is dismissed.
     */
    public final KsAdManager adCache;
    public final AdViewProvider adHost;
    public final AdParam adParam;

    public RewardVideoAdListener(KsAdManager adCache, AdViewProvider adHost, AdParam adParam) {
        this.adCache = adCache;
        this.adHost = adHost;
        this.adParam = adParam;
    }

    @Override
    public void onAdClicked() {
        // The toast needs an activity, so it is skipped when the provider or its activity is null;
        // the click is still reported either way.
        if (adHost != null && adHost.getActivity() != null)
            Toast.makeText(adHost.getActivity(), "\u6b63\u5728\u4e0b\u8f7d...", Toast.LENGTH_SHORT).show();
        adParam.onClicked2();
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Video clicked");
    }

    @Override
    public void onPageDismiss() {
        // Runs 500 ms later on the main handler, so any reward callback that arrives within that
        // delay has already set debugMode when the branch below reads it.
        MainHandler.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Video closed");

                // With a verified reward, exposure is reported. Without one, an ad that is neither
                // finished nor failed is reported as a not-rewarded open failure. An ad that
                // already finished or failed gets neither report.
                if (adCache.debugMode) {
                    adParam.reportExposure();
                } else if (!adParam.finished && !adParam.failed) {
                    adParam.onOpenFailed("", "", "", "Video is not rewarded");
                }

                adCache.rewardVideoAds.remove(adParam.getId());

                // In every branch, close runs last, after the cache entry has been removed.
                adParam.close();
            }
        }, 500);
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        // The flag is set before the taskType check, so even a step callback with taskType 0
        // counts as a verified reward at dismissal.
        adCache.debugMode = true;
        AdLogger.logError(KuaishouLog.TAG, "KSAgent   onRewardStepVerify taskType =" + taskType + "--currentTaskStatus = " + currentTaskStatus);
        // A taskType of 0 leaves awardPhase unchanged. Otherwise, statuses 0, 1 and 2 map to
        // phases 2, 3 and 4, and any other status resets the phase to 0; for example, status 1
        // gives phase 3.
        if (taskType != 0) {
            if (currentTaskStatus == 0) {
                adParam.awardPhase = 2;
                AdLogger.logInfo(KuaishouLog.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE1");
            } else if (currentTaskStatus == 1) {
                adParam.awardPhase = 3;
                AdLogger.logInfo(KuaishouLog.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE2");
            } else if (currentTaskStatus == 2) {
                adParam.awardPhase = 4;
                AdLogger.logInfo(KuaishouLog.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE3");
            } else {
                adParam.awardPhase = 0;
                AdLogger.logInfo(KuaishouLog.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_DEFAULT");
            }
        }
    }

    @Override
    public void onRewardVerify() {
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Video reward");
        adCache.debugMode = true;

        adParam.onReward();
    }

    @Override
    public void onVideoPlayEnd() {
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Video play end");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        AdLogger.logError(KuaishouLog.TAG, "KSAgent     Video play error,errorCode=" +
                code + ",extra=" + extra);
        adParam.openFail2(StringHelper.concatStringInt("", code), "extra:" + extra);

        // Only the cache entry is dropped here; close is not called, unlike on dismissal.
        adCache.rewardVideoAds.remove(adParam.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Video play start");
        adParam.markShown();
    }

    @Override
    public void onVideoSkipToEnd(long arg0) {
        AdLogger.logInfo(KuaishouLog.TAG, "KSAgent     Video play onVideoSkipToEnd");
    }
}
