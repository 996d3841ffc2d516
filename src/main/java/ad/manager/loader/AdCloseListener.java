/*
 * When the native ad view reports a close, removes the ad's entry, keyed by its id, from the
 * manager's viewMap.
 */
package ad.manager.loader;

import ad.nativeui.NativeAdView;

public class AdCloseListener implements NativeAdView.OnCloseListener {
    public final AdManager manager;

    public final AdParam ad;

    public AdCloseListener(AdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;

    }

    @Override
    public void onClose() {
        manager.viewMap.remove(ad.getId());


    }
}
