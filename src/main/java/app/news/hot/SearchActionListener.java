/*
 * Treats the keyboard's search action as a request to close HotInputActivity, subject to
 * canFinish, and reports every other editor action as unhandled.
 */
package app.news.hot;

import android.view.KeyEvent;
import android.widget.TextView;

import app.news.hotinput.HotInputActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        HotInputActivity activity = this.activity;
        boolean handled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            if (activity.canFinish()) {
                activity.finish();
            }

            // The search action counts as handled even when canFinish refuses, so Android's
            // default handling for it never runs.
            handled = true;
        }

        return handled;
    }

    public SearchActionListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
