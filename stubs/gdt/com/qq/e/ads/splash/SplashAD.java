// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// A splash ad: fetching reports it loaded; showing puts the placeholder in the container (present,
// exposure, one tick) and dismisses it when the placeholder time ends.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelayMs) {
        this(context, posId, listener);
    }

    public void fetchAdOnly() {
        if (listener != null) {
            AdClock.post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L));
        }
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetchAdOnly();
        AdClock.post(() -> showAd(container));
    }

    public void showAd(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        PlaceholderAdView ad = new PlaceholderAdView(container.getContext());
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        SplashADListener l = listener;
        if (l == null) {
            return;
        }
        ad.setOnClickListener(v -> l.onADClicked());
        ad.setOnShown(() -> {
            l.onADPresent();
            l.onADExposure();
            l.onADTick(AdClock.VIDEO_MS);
            AdClock.later(AdClock.VIDEO_MS, l::onADDismissed);
        });
    }

    @Override
    public void destroy() {
    }
}
