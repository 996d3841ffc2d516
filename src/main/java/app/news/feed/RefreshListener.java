/*
 * Pull-to-refresh handler for a NewsSingleFragment: each swipe calls the fragment's loadNews, the
 * same reload that ReloadClickListener runs on a click.
 */
package app.news.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewsSingleFragment host;

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        newsSingleFragment.loadNews();
    }

    public RefreshListener(NewsSingleFragment obj) {
        this.host = obj;
    }
}
