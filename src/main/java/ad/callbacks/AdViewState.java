package ad.callbacks;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds the container views that ExpressAdLoader stores when an ad registers.
 */
public class AdViewState {
    public int index;
    // Container views of registered ads, keyed by ad id
    public SparseArray<View> views;

    public AdViewState() {
        new SparseArray<>();
        new SparseArray<>();
        this.views = new SparseArray<>();
    }
}
