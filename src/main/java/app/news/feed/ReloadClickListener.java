/*
 * Click handler that reloads a NewsSingleFragment by calling its loadNews on any click, whichever
 * view was clicked; RefreshListener makes the same call on a swipe.
 */
package app.news.feed;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final NewsSingleFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        newsSingleFragment.loadNews();
    }

    public ReloadClickListener(NewsSingleFragment obj) {
        this.fragment = obj;
    }
}
