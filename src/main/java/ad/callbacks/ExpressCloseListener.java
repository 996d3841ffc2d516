package ad.callbacks;

import ad.manager.loader.AdParam;
import ad.nativeui.NativePlaqueView;

public class ExpressCloseListener implements NativePlaqueView.ClickCloseListener {
    public final AdParam ad;
    public ExpressCloseListener(AdParam ad) {
        this.ad = ad;
    }
    @Override
    public void closeClicked() {
        // Exposure is reported before close(), so an ad closed by the user is still counted.
        ad.reportExposure();
        ad.close();
    }
}
