package app.number.anim.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal card list's swipe listener. While the list moves it reports where the last card's left edge is on the
 * screen ({@link #onScrolled(int, boolean)} with false); when a drag ends it reports the swipe's direction and the
 * first visible card ({@link #onSwipe(boolean, int)}), then the last card's edge again with true.
 */
public abstract class NewsScrollListener extends RecyclerView.OnScrollListener {

    private int swipeDx;
    private boolean dragging;

    public void onSwipe(boolean toRight, int snapPosition) {
    }

    public void onScrolled(int edge, boolean isScrollOver) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true;
            swipeDx = 0;
        } else if (dragging && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dragging = false;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                onSwipe(swipeDx > 0, ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
            }
            onScrolled(lastCardEdge(recyclerView), true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        swipeDx += dx;
        onScrolled(lastCardEdge(recyclerView), false);
    }

    /** The last card's left edge on the screen, or the list's right edge while that card is not laid out. */
    private static int lastCardEdge(RecyclerView recyclerView) {
        int[] location = new int[2];
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View last = layoutManager == null ? null : layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
        if (last == null) {
            recyclerView.getLocationOnScreen(location);
            return location[0] + recyclerView.getWidth();
        }
        last.getLocationOnScreen(location);
        return location[0];
    }
}
