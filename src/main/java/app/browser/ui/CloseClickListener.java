/*
 * Click handler that closes the detail screen by finishing the held NewsDetailActivity, whichever
 * view was clicked.
 */
package app.browser.ui;

import android.view.View;

import app.news.detail2.NewsDetailActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final NewsDetailActivity presenter;

    public CloseClickListener(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        this.presenter.finish();
    }
}
