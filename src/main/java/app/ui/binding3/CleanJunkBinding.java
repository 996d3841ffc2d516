/*
 * Binds a layout with a LinearLayout root and nine views with ids to the fields of
 * CleanListBaseBinding. The public constructor collects the views with mapBindings into ten slots,
 * and the private one casts them and hands them up in the order that the base constructor expects.
 * There are no variables or observable fields: setVariable and onFieldChange return false.
 * executeBindings only clears the dirtyFlags that invalidateAll set to 1.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder.ResourceIds;

public class CleanJunkBinding extends CleanListBaseBinding{
    /**
     * Slot numbers 1 to 9 index the array that mapBindings returns. Slot 0 is the root, hence the
     * count of 10 below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds.junk_view,1);
        viewIdMap.put(ResourceIds.expand_ll,2);
        viewIdMap.put(ResourceIds.expand_icon,3);
        viewIdMap.put(ResourceIds.oneKey_clean_junk_total,4);
        viewIdMap.put(ResourceIds.oneKey_clean_junk_selected,5);
        viewIdMap.put(ResourceIds.oneKey_clean_list,6);
        viewIdMap.put(ResourceIds.onekey_clean,7);
        viewIdMap.put(ResourceIds.clean_tip,8);
        viewIdMap.put(ResourceIds.handle_clean_list,9);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags= -1L;

    public CleanJunkBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private CleanJunkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, slot 8 (clean_tip) becomes titleView, slot 9 (handle_clean_list) becomes
        // recyclerView and slot 6 (oneKey_clean_list) becomes secondListView. Swapping two list
        // ids in viewIdMap would swap which RecyclerView each field holds.
        super(bindingComponent, view, 0,
                (TextView) bindings[8],
                (ImageView) bindings[3],
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[9],
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, then the next line
        // registers this binding on the view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
