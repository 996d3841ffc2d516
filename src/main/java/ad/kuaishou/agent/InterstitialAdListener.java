/*
 * Receives interaction callbacks from a Kuaishou interstitial ad and forwards them to the AdParam
 * that requested it. Clicks, the show event and page dismissal are passed on to the param. A
 * playback error or a close also removes the entry stored under the param's id from the shared
 * interstitial cache. Skip, play start and play end are only logged.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.kuaishou.KuaishouLog;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener {
    /**
     * Shared cache whose interstitialAds map is keyed by the param's id; this listener only
     * removes from it.
     */
    public final InterstitialAdCache interstitialCache;
    public final AdParam adHost;

    public InterstitialAdListener(InterstitialAdCache interstitialCache, AdParam adHost) {
        this.interstitialCache = interstitialCache;
        this.adHost = adHost;
    }

    @Override
    public void onAdClicked() {
        AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    ksInterstitialAd video click");
        adHost.onClicked2();
    }

    @Override
    public void onAdShow() {
        adHost.markShown();
    }

    @Override
    public void onPageDismiss() {
        // Exposure is reported when the page is dismissed, not in onAdShow, which only marks the
        // param as shown.
        adHost.reportExposure();
    }

    @Override
    public void onSkippedAd() {
        AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    ksInterstitialAd Skip");
    }

    @Override
    public void onVideoPlayEnd() {
        AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    ksInterstitialAd play end");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    Full screen video play error,errorCode=" +
                code + ",extra" + extra);
        adHost.openFail2(StringHelper.concatIntString(code, ""), "" + extra);
        // The failure is reported before the cache entry is dropped, and close is not called on
        // this path, unlike onAdClosed.
        interstitialCache.interstitialAds.remove(adHost.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    ksInterstitialAd play Start");
    }

    @Override
    public void onAdClosed() {
        adHost.close();
        interstitialCache.interstitialAds.remove(adHost.getId());
        AdLogger.logInfo(KuaishouLog.TAG, "KsInterstitialAdAgent    ksInterstitialAd video closed");
    }
}
