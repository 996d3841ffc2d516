// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library.adapter.base.entity) under the
// name the shrunk build of the app gives it: oO0OOOO0 is getItemType, the row type that a multi-type adapter lays
// the item out with.
package OooOOO0.ooooo000.oO0OOOO0.oOOOO.oO0OOOO0.oO0oo0O;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface oO0OOOO0 extends MultiItemEntity {
    int oO0OOOO0();

    @Override
    default int getItemType() {
        return oO0OOOO0();
    }
}
