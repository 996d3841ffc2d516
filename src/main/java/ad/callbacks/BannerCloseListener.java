/*
 * Handles the close button of a native plaque view by reporting the ad's exposure and then closing
 * that ad, in that order.
 */
package ad.callbacks;

import ad.manager.loader.AdParam;
import ad.nativeui.NativePlaqueView;

public class BannerCloseListener implements NativePlaqueView.ClickCloseListener {
    public final AdParam adParam;

    public BannerCloseListener(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void closeClicked() {
        this.adParam.reportExposure();
        this.adParam.close();
    }
}
