/*
 * Provides display hooks for one ad: the activity and the container come from the AdCenter, with
 * the container chosen by the ad's open type, and attaching a view goes through the shared
 * AdManager.
 */
package ad.manager.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdViewProviderImpl implements AdViewProvider {

    public final AdCenter manager;

    public final AdParam ad;

    public AdViewProviderImpl(AdCenter manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void addADView(View view, String from) {
        // Icon and minivideo ads, and ads opened as icon, are marked shown here when their view is
        // attached; a null ad skips the marking, but the view is still attached.
        if (ad != null) {
            if (ad.getType().equals("icon") ||
                    ad.getType().equals("minivideo") || ad.getOpenType().equals("icon")) {
                ad.markShown();
            }
        }
        AdManager.getShared().attachView(view, from);
    }

    /*
     * 获取Toplevel
     * */
    @Override
    public Activity getActivity() {
        return manager.getTopActivity();
    }

    /**
     * 根据广告打开类型获取容器
     */

    @Override
    public ViewGroup getParentView() {
        return manager.getAdContainer(ad.getOpenType());
    }

}
