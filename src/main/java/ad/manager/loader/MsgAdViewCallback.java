/*
 * View provider for message ads shown by AdManager2.showMsgAD. It holds no param and always asks
 * AdManager for the msg container; view attaching and the activity come from AdManager, as in the
 * other providers.
 */
package ad.manager.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MsgAdViewCallback implements AdViewProvider {

    public MsgAdViewCallback() {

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
        return AdManager.getInstance().getAdContainer("msg");
    }

}
