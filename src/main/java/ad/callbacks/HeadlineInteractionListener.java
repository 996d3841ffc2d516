/*
 * Routes click and show events of a splash native ad to its HeadlineSplashManager. Both kinds of
 * click go through the same static handler, and a show marks the manager as showing.
 */
package ad.callbacks;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class HeadlineInteractionListener implements TTNativeAd.AdInteractionListener {

    private final HeadlineSplashManager host;

    public HeadlineInteractionListener(HeadlineSplashManager host) {
        this.host = host;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        HeadlineSplashManager.handleClick(host, host.host);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        HeadlineSplashManager.handleClick(host, host.host);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        HeadlineSplashManager ths = this.host;
        AdParam ctx = ths.host;
        AdLogger.logDebug(KOMM.TAG, "HeadlineMessageSplash   showAD");
        ths.isShowing= true;
        // With no AdParam on the manager, the show is reported directly as a headline SHOW event
        // instead of through markShown.
        if (ctx != null) {
            ctx.markShown();
        } else {
            AdParam.reportEvent("headline", AdParam.AdStatus.SHOW, null);
        }
    }
}
