// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// An interstitial: load() reports loaded; show() lays the placeholder over the activity
// (exposed) and reports the close when it goes away.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ad.AdClock;
import standin.ad.AdOverlay;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        ExpressInterstitialListener l = listener;
        if (l != null) {
            AdClock.post(l::onADLoaded, l::onVideoDownloadSuccess);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void show(Activity activity) {
        ready = false;
        ExpressInterstitialListener l = listener;
        AdOverlay.showInterstitial(activity, () -> {
            if (l != null) {
                l.onADExposed();
            }
        }, () -> {
            if (l != null) {
                l.onAdClose();
            }
        });
    }
}
