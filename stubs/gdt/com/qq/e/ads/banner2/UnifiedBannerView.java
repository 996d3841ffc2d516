// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// A banner: loadAD() fills it with the placeholder ad, reports it received and, once on screen,
// exposed; a tap reports a click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        removeAllViews();
        PlaceholderAdView ad = new PlaceholderAdView(getContext());
        ad.setOnShown(() -> {
            if (listener != null) {
                listener.onADExposure();
            }
        });
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked();
            }
        });
        addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            AdClock.post(listener::onADReceive);
        }
    }

    public void setRefresh(int seconds) {
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void destroy() {
        removeAllViews();
    }
}
