/*
 * Swipe-to-refresh callback that hands off to HotNewsFragment.reload, the same call the retry
 * button makes.
 */
package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment owner;

    @Override
    public final void onRefresh() {
        HotNewsFragment fragment = this.owner;
        fragment.reload();
    }

    public RefreshListener(HotNewsFragment owner) {
        this.owner = owner;
    }
}
