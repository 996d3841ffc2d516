/*
 * Starts a load-more on a RefreshRecyclerView when scrolling stops at the end of the list. Each
 * time the state becomes idle, it reads the adapter's endReached flag and calls onLoadMore only if
 * a listener exists, neither a load nor a refresh is running, and load-more is enabled.
 * RefreshListener sets two of these flags, refreshing and loadMoreEnabled.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The onScrollStateChanged parameter has the same name, which is why the code below uses this.
     * to reach this field.
     */
    public final RefreshRecyclerView recyclerView;

    public RefreshScrollListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:

                boolean endHasBeenReached;
                // Both the field and getAdapter() must be non-null before endReached is read; if
                // either is null, the end counts as not reached and nothing loads.
                if (this.recyclerView.adapter != null && this.recyclerView.getAdapter() != null) {
                    endHasBeenReached =
                            this.recyclerView.getAdapter().endReached;
                } else {
                    endHasBeenReached = false;
                }
                // Load more once the end is reached, unless a refresh or load is already running
                if (this.recyclerView.pullRefreshListener != null
                        && endHasBeenReached
                        && !this.recyclerView.loadingMore
                        && !this.recyclerView.refreshing
                        && this.recyclerView.loadMoreEnabled) {
                    // Call the Listener
                    this.recyclerView.pullRefreshListener.onLoadMore();
                }
                break;
        }
    }
}
