/*
 * Close-button handler for a rendered banner: it asks the owning agent to close the banner of the
 * AdParam kept by its BannerLoadListener.
 */
package ad.baidu;

import android.view.View;

public class BannerCloseListener implements View.OnClickListener {
    public final BannerLoadListener loadListener;

    public BannerCloseListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onClick(View view) {
        loadListener.agent.closeBanner(loadListener.adParam);
    }
}
