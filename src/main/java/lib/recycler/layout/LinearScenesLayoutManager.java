package lib.recycler.layout;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A LinearLayoutManager made without a context (LinearLayoutManager does not use it). */
public class LinearScenesLayoutManager extends LinearLayoutManager {
    public LinearScenesLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }
}
