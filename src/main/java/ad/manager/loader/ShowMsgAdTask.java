/*
 * Runnable that makes the manager's "msg" container visible and requests a new layout; if the
 * container already holds a child view while bannerVisibility is 1, the banner is hidden as well.
 */
package ad.manager.loader;

import android.view.View;
import android.widget.FrameLayout;

public class ShowMsgAdTask implements Runnable {
    public final AdManager manager;

    public ShowMsgAdTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FrameLayout frameLayout = manager.getAdContainer("msg");
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.requestLayout();
            if( frameLayout.getChildCount() > 0 && manager.bannerVisibility == 1 ){
                manager.hideBanner();
            }
        }
    }
}
