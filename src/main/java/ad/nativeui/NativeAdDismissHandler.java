/*
 * Behaves the same as NativeAdDismissAdapter: when the view closes, the NativeAdData's mADParam is
 * removed from the manager's adViews.
 */
package ad.nativeui;

import nativead.data.NativeAdData;

public class NativeAdDismissHandler implements NativeAdView.OnCloseListener {
    public final AdViewManager adParam;
    public final NativeAdData nativeAd;

    public NativeAdDismissHandler(AdViewManager adParam, NativeAdData nativeAd) {
        this.adParam = adParam;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClose() {
        adParam.adViews.remove(nativeAd.mADParam);
    }
}
