/*
 * Close callback for a native ad view. When the view closes, it removes the ad data's mADParam
 * from the AdViewManager's adViews.
 */
package ad.nativeui;

import nativead.data.NativeAdData;

public class NativeAdDismissAdapter implements NativeAdView.OnCloseListener {
    public final AdViewManager adParam;
    public final NativeAdData nativeAd;

    public NativeAdDismissAdapter(AdViewManager adParam, NativeAdData nativeAd) {
        this.adParam = adParam;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClose() {
        adParam.adViews.remove(nativeAd.mADParam);
    }
}
