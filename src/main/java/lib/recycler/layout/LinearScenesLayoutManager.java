package lib.recycler.layout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager made without a context (LinearLayoutManager does not use it). Its subclasses reach the
 * orientation as mOrientation, scroll with scrollBy and hear the attach to a RecyclerView as onAttachedToRecyclerView.
 */
public class LinearScenesLayoutManager extends LinearLayoutManager {
    protected int mOrientation;

    public LinearScenesLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
        mOrientation = orientation;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        mOrientation = orientation;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        onAttachedToRecyclerView(view);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    /** Scrolls by delta along the orientation. */
    protected int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL
                ? super.scrollHorizontallyBy(delta, recycler, state)
                : super.scrollVerticallyBy(delta, recycler, state);
    }
}
