/*
 * Finishes the activity that hosts HotNewsFragment when the bound view is clicked.
 */
package app.news.hot;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final HotNewsFragment host;

    @Override
    public final void onClick(View view) {
        HotNewsFragment fragment = this.host;
        Activity activity = fragment.getActivity();
        // getActivity() returns null while the fragment is detached, so a click then does nothing.
        if (activity != null) {
            activity.finish();
        }

    }

    public CloseClickListener(HotNewsFragment host) {
        this.host = host;
    }
}
