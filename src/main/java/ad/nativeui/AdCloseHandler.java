/*
 * When a native ad view reports a close, removes the entry for this ad's mADParam from the
 * manager's adViews, so the manager stops holding that view.
 */
package ad.nativeui;

import nativead.data.NativeAdData;

public class AdCloseHandler implements NativeAdView.OnCloseListener {

    public final AdViewManager adManager;
    public final NativeAdData nativeAdData;

    public AdCloseHandler(AdViewManager adManager, NativeAdData nativeAdData) {
        this.adManager = adManager;
        this.nativeAdData = nativeAdData;
    }

    @Override
    public void onClose() {
        adManager.adViews.remove(nativeAdData.mADParam);
    }
}
