/*
 * Runnable that asks a platform to clean up a timed-out ad.
 */
package ad.manager.loader;

import app.feed.api.callback.AdLogger;

public class ClearTimeoutTask implements Runnable {
    public final AdPlatform manager;
    public final AdParam ad;


    public ClearTimeoutTask(AdPlatform manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }


    @Override
    public void run() {
        // Any Throwable, including one from a platform that does not support the call, is caught
        // and logged as a warning, so run never throws.
        try {
            manager.clearTimeOutAd(ad);
        } catch (Throwable e) {
            AdLogger.logWarn("ad-manager", " 请实现 clearTimeOutAd 接口，否则会导致内存泄露");
        }

    }
}
