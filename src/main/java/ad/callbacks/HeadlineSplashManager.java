/*
 * Holds the views and state of one native headline splash and provides static click and close
 * handling. handleClose reports the outcome to the AdParam, then detaches and clears the root
 * layout so that a later image load can inflate a fresh one.
 */
package ad.callbacks;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.feed.api.callback.AdLogUtil;
import ad.manager.loader.AdParam;
import lqd.widget.CountdownSkipView;
import lqd.zc.dq.KOMM;

public class HeadlineSplashManager {
    /**
     * Points at the most recently constructed manager; each constructor call overwrites it.
     */
    public static HeadlineSplashManager instance;
    public RelativeLayout rootLayout;
    public RelativeLayout bgLayout;
    public ImageView landscapeImage;
    public ImageView verticalImage;
    public CountdownSkipView skipView = null;
    public ImageView checkImage;
    public ImageView appIconView;
    public TextView appNameView;
    public AdParam host = null;
    public boolean isBackgroundSplash;
    /**
     * Set true once the splash image has been placed; handleClose treats it as its clicked flag
     * and resets it.
     */
    public boolean isShowing = false;
    public static void handleClick(HeadlineSplashManager manager, AdParam host) {
        AdLogUtil.logDebug(KOMM.TAG, "HeadlineMessageSplash  "
                + " clickedAD");
        // With no AdParam attached, the click is still reported as a headline CLICKED event.
        if (host != null) {
            host.onClicked2();
        } else {
            AdParam.reportEvent("headline", AdParam.AdStatus.CLICKED, null);
        }
    }
    public static void handleClose(HeadlineSplashManager manager, boolean clicked) {
        if (manager.host != null) {
            // A close while showing reports exposure. Otherwise an open failure is reported only
            // if the request has neither finished nor failed, so a request that already ended is
            // not reported again.
            if (clicked) {
                manager.host.reportExposure();
            } else {
                if (!manager.host.finished && !manager.host.failed) {
                    manager.host.onOpenFailed("", "", "", "");
                }
            }
            manager.host.close();
        } else {
            AdParam.reportEvent("headline", AdParam.AdStatus.LOADFAIL, null);
        }
        manager.isShowing = false;
        if (manager.rootLayout != null) {
            ViewGroup parent = (ViewGroup) manager.rootLayout.getParent();
            if (parent != null) {
                parent.removeView(manager.rootLayout);
            }
            // Clearing rootLayout lets SplashImageLoadListener2 inflate a new layout on its next
            // successful load.
            manager.rootLayout = null;
        }
    }

    public HeadlineSplashManager() {
        instance = this;
    }
}
