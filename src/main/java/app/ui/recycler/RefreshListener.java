/*
 * Handles a swipe-to-refresh gesture: it marks the RefreshRecyclerView as refreshing, turns
 * load-more back on, and then calls its PullRefreshListener if one is set.
 */
package app.ui.recycler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshRecyclerView refreshView;
    public RefreshListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void onRefresh() {
        refreshView.loadMoreEnabled = true;
        // Setting refreshing before the callback stops RefreshScrollListener from starting a
        // load-more while the refresh runs.
        refreshView.refreshing = true;
        if (refreshView.pullRefreshListener != null) {
            refreshView.pullRefreshListener.onRefresh();
        }
    }
}
