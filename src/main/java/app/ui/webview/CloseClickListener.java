/*
 * Click listener that closes the held NewsWebActivity by calling Activity.finish on any click,
 * whichever view was clicked.
 */
package app.ui.webview;

import android.app.Activity;
import android.view.View;

import news.web.NewsWebActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final NewsWebActivity presenter;

    @Override
    public final void onClick(View view) {

        Activity activity = this.presenter;
        NewsWebActivity.Launcher launcher =
                NewsWebActivity.launcher;
        // finish only requests the close. The activity is torn down later through its normal
        // lifecycle callbacks.
        activity.finish();
    }

    public CloseClickListener(NewsWebActivity presenter) {

        this.presenter = presenter;
    }
}
