/*
 * Watches scrolling on a RefreshRecyclerView and acts only once scrolling comes to rest, reading
 * the view's footer, adapter and refresh listener.
 */
package app.refresh.view;

import androidx.recyclerview.widget.RecyclerView;

import app.refresh.listener.RefreshListener;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.Objects;

public class RefreshScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The refreshing list this listener reads state from, fixed at construction.
     */
    public final RefreshRecyclerView refreshView;

    public RefreshScrollListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // only the idle state is handled
        if (newState != 0) {
            return;
        }
        if (refreshView.footerView != null && refreshView.getAdapter() != null) {
            Objects.requireNonNull(refreshView.getAdapter());
        }
        RefreshListener refreshListener = refreshView.refreshListener;
    }
}
