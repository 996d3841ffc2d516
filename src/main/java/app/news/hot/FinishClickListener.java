/*
 * Closes HotInputActivity on click, but only when the activity's own canFinish check allows it.
 */
package app.news.hot;

import android.view.View;

import app.news.hotinput.HotInputActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        // When canFinish returns false the click is ignored and the activity stays open.
        if (activity.canFinish()) {
            activity.finish();
        }

    }

    public FinishClickListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
