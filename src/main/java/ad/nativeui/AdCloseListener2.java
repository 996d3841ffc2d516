package ad.nativeui;

import nativead.data.NativeAdData;

// Removes the ad's parameters from the manager once the ad view closes
public class AdCloseListener2 implements NativeAdView.OnCloseListener {
    public final AdViewManager manager;
    public final NativeAdData nativeAd;

    public AdCloseListener2(AdViewManager manager, NativeAdData nativeAd) {
        this.manager = manager;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClose() {
        // The manager's map is keyed by the ad's param, so this entry goes when the view closes.
        this.manager.adViews.remove(this.nativeAd.mADParam);
    }
}
