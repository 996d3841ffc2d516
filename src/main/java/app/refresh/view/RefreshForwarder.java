/*
 * Forwards a SwipeRefreshLayout pull gesture to a RefreshRecyclerView and to its optional refresh
 * listener.
 */
package app.refresh.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.refresh.listener.RefreshListener;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshRecyclerView view;

    public RefreshForwarder(RefreshRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // Both flags are set before the listener runs, so it already sees the view as refreshing.
        // A null listener only skips the callback.
        view.refreshing = true;
        view.refreshStarted = true;
        RefreshListener refreshListener = view.refreshListener;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
