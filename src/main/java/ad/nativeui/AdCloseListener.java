/*
 * When the ad view closes, removes that view's entry from the shared manager's map, using the ad
 * data's parameter object as the key.
 */
package ad.nativeui;

import nativead.data.NativeAdData;

public class AdCloseListener implements NativeAdView.OnCloseListener {
    public final AdViewManager manager;
    public final NativeAdData adData;
    public AdCloseListener(AdViewManager manager, NativeAdData nativeAdData) {
        this.manager = manager;
        this.adData = nativeAdData;
    }

    @Override
    public void onClose() {
        manager.adViews.remove(adData.mADParam);
    }


}
