// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// One self-rendered feed ad: title "Ad", a video (the placeholder) and no pictures, nothing to download, no bidding
// price. Registering views reports the exposure; a tap reports a click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

import standin.ad.AdClock;

public class NativeResponse {
    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public String getTitle() { return "Ad"; }

    public String getDesc() { return "Ad"; }

    public String getIconUrl() { return ""; }

    public String getImageUrl() { return ""; }

    public String getBaiduLogoUrl() { return ""; }

    public List<String> getMultiPicUrls() { return Collections.emptyList(); }

    /** Not empty, so callers play it in an XNativeView, which shows the placeholder. */
    public String getVideoUrl() { return "placeholder:ad"; }

    public boolean isNeedDownloadApp() { return false; }

    public String getECPMLevel() { return ""; }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> listener.onAdClick());
            }
        }
        AdClock.post(listener::onADExposed);
    }
}
