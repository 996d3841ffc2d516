/*
 * Wraps a call to AdManager.closeAd2 for one ad in a Runnable so the close can be scheduled.
 */
package ad.manager.loader;

public class CloseAdTask implements Runnable {
    public final AdManager manager;
    public final AdParam ad;
    public CloseAdTask(AdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    /*
    * 关闭广告
    * */
    @Override
    public void run() {
        manager.closeAd2(ad);
    }
}
