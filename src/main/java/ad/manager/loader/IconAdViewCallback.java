/*
 * Places ad views exactly like AdViewCallback, with one extra step on attach: a param whose type
 * is icon or minivideo, or whose open type is icon, is marked shown.
 */
package ad.manager.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class IconAdViewCallback implements AdViewProvider {

    private final AdParam adParam;

    public IconAdViewCallback(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void addADView(View view, String position) {
        // markShown runs before attachView, so the param is already marked when the view is handed
        // to AdManager.
        if (adParam != null && (adParam.getType().equals("icon") || adParam.getType().equals("minivideo") || adParam.getOpenType().equals("icon"))){
            adParam.markShown();
        }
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
