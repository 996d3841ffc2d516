/*
 * Loads one ad through the platform named by its agent and guards it with a timeout. Like
 * LoadAdDirectTask, it caches native data for native-style types and counts the load. It also
 * attaches a BannerStatusListener tied to this task and, after starting the load, posts an
 * AdTimeoutTask to the main handler to run 10000 ms later. An unknown agent fails the open rather
 * than the load.
 */
package ad.manager.loader;

import app.image.MainHandler;
import app.util.bytes2.StringHelper;
import nativead.data.NativeAdData;

public class LoadAdTask implements Runnable {
    public final AdManager manager;

    public final AdParam ad;

    public final String platformName;

    @Override
    public void run() {
        final String name = this.ad.getAgent();
        final AdPlatform platform1 = manager.findPlatform(name);
        if (platform1 != null) {
            if (ad.getType().equals("msg") || ad.getType().equals("yuans") || ad.getType().contains("nat")) {
                ad.loadListener = new AdParam.LoadListener() {
                    @Override
                    public void onNativeLoaded(NativeAdData nativeAdData) {
                        manager.nativeDataArray.put(ad.getId(), nativeAdData);
                        StringBuilder builder = new StringBuilder().append(" onDataLoadSuccess  id : ");
                        StringHelper.appendIdAndLog(ad, builder, "ad-manager");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        StringBuilder builder = StringHelper.newBuilder(" onDataLoadFailed  id : ");
                        StringHelper.appendIdAndLog(ad, builder, "ad-manager");
                    }
                };
            }

            // The listeners are set before onLoading and loadAD, so callbacks raised during the
            // load find them in place.
            ad.statusListener = new BannerStatusListener(this);
            ad.onLoading();
            platform1.loadAD(ad);
            // If the ad has not shown, finished or failed 10 s from now, the timeout fails its
            // open with code -7.
            MainHandler.handler.postDelayed(new AdTimeoutTask(ad), 10000);
            AdEventMonitor.INSTANCE.countLoad(ad.getType());
        } else {
            final String msg = StringHelper.concat("not find this platform : ", name);
            // The failure is skipped when the ad has already finished or failed, so it is not
            // reported a second time.
            if (!ad.finished && !ad.failed) {
                ad.onOpenFailed("", "", "", msg);
            }
            StringHelper.concatAndLog("loadAD   not find this platform : ", name, "ad-manager");
        }
    }

    public LoadAdTask(AdManager manager, AdParam ad, String platformName) {
        this.manager = manager;
        this.ad = ad;
        this.platformName = platformName;
    }

    /** The status listener of a loading ad: AdParam hands its banner statuses to this task. */
    public static class BannerStatusListener implements AdParam.StatusListener {
        public final LoadAdTask outer;

        public BannerStatusListener(LoadAdTask outer) {
            this.outer = outer;
        }
    }
}
