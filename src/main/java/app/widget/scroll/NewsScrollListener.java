package app.widget.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A content list's scroll listener: any scroll counts as activity ({@link #onScrolling()}), reaching the top calls
 * {@link #onScrollTop()}, and scrolling down to within {@link #getPreloadCount()} rows of the end asks for the next
 * page ({@link #onLoadMore()}).
 */
public abstract class NewsScrollListener extends RecyclerView.OnScrollListener {

    /** How many rows before the end the next page is asked for. */
    public int getPreloadCount() {
        return 1;
    }

    public void onLoadMore() {
    }

    public void onScrolling() {
    }

    public void onScrollTop() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dx == 0 && dy == 0) {
            return;
        }
        onScrolling();
        if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
            onScrollTop();
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (dy <= 0 || layoutManager == null) {
            return;
        }
        int last = NewsScrollHelper.getPositions(layoutManager)[1];
        if (last >= 0 && layoutManager.getItemCount() - 1 - last <= getPreloadCount()) {
            onLoadMore();
        }
    }
}
