/*
 * Click listener that forwards every click on its view to the held NewsWebActivity's goBack
 * method. The clicked view itself is not read.
 */
package app.ui.webview;

import android.view.View;

import news.web.NewsWebActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor. The listener holds a strong reference to the activity for as
     * long as the view holds the listener.
     */
    public final NewsWebActivity presenter;

    @Override
    public final void onClick(View view) {

        NewsWebActivity presenter = this.presenter;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        presenter.goBack();
    }

    public ActionClickListener(NewsWebActivity presenter) {

        this.presenter = presenter;
    }
}
