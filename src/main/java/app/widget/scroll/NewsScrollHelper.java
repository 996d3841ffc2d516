package app.widget.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells a listener when a content list's rows come into view and leave it, after each layout and scroll.
 */
public class NewsScrollHelper {

    public interface NewsItemVisibleListener {
        void onVisibleChanged(boolean visible, int position);
    }

    private final Set<Integer> visible = new HashSet<>();

    public void attach(final RecyclerView recyclerView, final NewsItemVisibleListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                update(view, listener);
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> update(recyclerView, listener));
    }

    private void update(RecyclerView recyclerView, NewsItemVisibleListener listener) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int[] range = getPositions(layoutManager);
        Set<Integer> now = new HashSet<>();
        for (int i = Math.max(range[0], 0); range[0] >= 0 && i <= range[1]; i++) {
            now.add(i);
        }
        for (Integer position : new HashSet<>(visible)) {
            if (!now.contains(position)) {
                visible.remove(position);
                listener.onVisibleChanged(false, position);
            }
        }
        for (Integer position : now) {
            if (visible.add(position)) {
                listener.onVisibleChanged(true, position);
            }
        }
    }

    /** The first and last visible positions of a linear, grid or staggered list ({-1, -1} when none). */
    public static int[] getPositions(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            return new int[]{linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition()};
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            int[] first = staggered.findFirstVisibleItemPositions(null);
            int[] last = staggered.findLastVisibleItemPositions(null);
            int min = -1;
            int max = -1;
            for (int position : first) {
                if (position >= 0 && (min < 0 || position < min)) {
                    min = position;
                }
            }
            for (int position : last) {
                max = Math.max(max, position);
            }
            return new int[]{min, max};
        }
        return new int[]{-1, -1};
    }
}
