/*
 * Tells AdManager.openAd where an opened ad goes: views are attached through AdManager.attachView,
 * the activity is AdManager's top activity, and the parent is the container for the held param's
 * open type.
 */
package ad.manager.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdViewCallback implements AdViewProvider {

    private final AdParam adParam;

    public AdViewCallback(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void addADView(View view, String position) {
        AdManager.getInstance().attachView(view, position);
    }

    @Override
    public Activity getActivity() {
        return AdManager.getInstance().getTopActivity();
    }

    @Override
    public ViewGroup getParentView() {
        return AdManager.getInstance().getAdContainer(adParam.getOpenType());
    }
}
