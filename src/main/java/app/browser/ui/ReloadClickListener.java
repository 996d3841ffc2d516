/*
 * Click handler that passes every click to the held activity's goBackOrFinish, whichever view was
 * clicked.
 */
package app.browser.ui;

import android.view.View;

import app.news.detail2.NewsDetailActivity;

public final class ReloadClickListener implements View.OnClickListener {

    public final NewsDetailActivity presenter;

    public ReloadClickListener(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        this.presenter.goBackOrFinish();
    }
}
