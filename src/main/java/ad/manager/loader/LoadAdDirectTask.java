/*
 * Loads one ad through the platform named by its agent, without a timeout. It finds the platform
 * on the AdManager and installs a listener that caches native data for native-style types. It then
 * marks the ad as loading, starts the platform load and counts it in AdEventMonitor. An unknown
 * agent fails the load instead.
 */
package ad.manager.loader;

import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import nativead.data.NativeAdData;

public class LoadAdDirectTask implements Runnable {
    public final AdManager manager;
    public final AdParam ad;//某个具体广告
    public LoadAdDirectTask(AdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    /*
    * 直接加载广告
    * */
    @Override
    public void run() {
        final String name = this.ad.getAgent();
        final AdPlatform platform1 = manager.findPlatform(name);
        if (platform1 != null) {
            // Types "msg" and "yuans", and any type containing "nat" (for example "nat_banner"),
            // get a listener that stores loaded data in nativeDataArray under the ad id; errors
            // are only logged.
            if (ad.getType().equals("msg") || ad.getType().equals("yuans")|| ad.getType().contains("nat")) {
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
            ad.onLoading();
            platform1.loadAD(ad);
            AdEventMonitor.INSTANCE.countLoad(ad.getType());
        } else {
            final String msg = StringHelper.concat("not find this platform : ", name);
            // The message goes in the fourth argument and the other three are empty.
            ad.onLoadFailed("", "", "", msg);
            AdLogger.logInfo("ad-manager", "loadAD   not find this platform : " + name);
        }
    }

}
