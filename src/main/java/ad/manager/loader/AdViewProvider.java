/*
 * Supplies the activity, the container view and the view-attaching step that a platform needs to
 * display an ad.
 */
package ad.manager.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdViewProvider {
    Activity getActivity();

    ViewGroup getParentView();

    void addADView(View view, String from);

}
