/*
 * Tracks a full-screen video plaque ad. It marks the ad shown, and on a bar click it shows a toast
 * saying the download is starting and reports the click. On close it reports exposure, drops the
 * ad from the shared FullScreenVideoCache by id and closes it. Completion and skip are only
 * logged.
 */
package ad.callbacks;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class PlaqueVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoCache videoCache;
    public final AdParam adParam;

    public PlaqueVideoListener(FullScreenVideoCache videoCache, AdParam adParam) {
        this.videoCache = videoCache;
        this.adParam = adParam;
    }

    public void onAdShow() {
        this.adParam.markShown();
    }

    public void onAdVideoBarClick() {
        Toast.makeText(AdManager.getShared().application, "开始下载...", Toast.LENGTH_SHORT).show();
        this.adParam.onClicked2();
    }

    public void onAdClose() {
        AdLogger.logError(KOMM.TAG, "HeadlinePlaqueVideo  onAdClose");
        this.adParam.reportExposure();
        // Removal happens before close, so the cache no longer holds the ad when close runs.
        this.videoCache.videoAds.remove(this.adParam.getId());
        this.adParam.close();
    }

    public void onVideoComplete() {
        AdLogger.logError(KOMM.TAG, "HeadlinePlaqueVideo  onVideoComplete");
    }

    public void onSkippedVideo() {
        AdLogger.logError(KOMM.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
    }
}
