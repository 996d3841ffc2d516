/*
 * Runs after a load deadline: marks banner ads with status code 4, and fails the open with code -7
 * unless the ad has already shown, finished or failed.
 */
package ad.manager.loader;

public class AdTimeoutTask implements Runnable {
    public final AdParam ad;

    @Override
    public void run() {
        if (ad.getType().equals("banner")) {
            ad.statusCode = 4;
        }
        if (!ad.shown && !ad.finished && !ad.failed) {
            ad.onOpenFailed("-7", "open ad timeout", "","");
        }
    }

    /*
     * 超时处理
     */
    public AdTimeoutTask(AdParam ad) {
        this.ad = ad;
    }
}
