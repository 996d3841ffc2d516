/*
 * Click handler that asks a NewsMultiFragment to load its tab list again through loadTab, whatever
 * view was clicked.
 */
package app.news.hot.store;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        newsMultiFragment.loadTab();
    }

    public RetryClickListener(NewsMultiFragment obj) {
        this.fragment = obj;
    }
}
