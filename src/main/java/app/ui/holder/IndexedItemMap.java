/*
 * Assigns view types to item delegates by their list position.
 */
package app.ui.holder;

import android.util.SparseArray;

import java.util.List;

public class IndexedItemMap {

    /**
     * Map from view type to item type.
     */
    public SparseArray<ItemTypeDelegate> items = new SparseArray<>();

    public IndexedItemMap addAll(List<ItemTypeDelegate> delegates) {

        if (delegates != null) {
            // View types are list positions starting from 1, and a taken type keeps its delegate.
            // So addAll([A,B]) followed by addAll([C,D,E]) gives 1=A, 2=B, 3=E.
            int itemViewType = 1;
            for (ItemTypeDelegate delegate : delegates) {
                if (items.get(itemViewType) == null) {
                    items.put(itemViewType, delegate);
                }
                itemViewType++;
            }
        }
        return this;
    }


}
