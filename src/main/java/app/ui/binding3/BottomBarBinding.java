/*
 * Binds a layout with a RelativeLayout root and four views with ids to the AdView fields. The
 * public constructor runs mapBindings with viewIdMap over the view tree, and the private one casts
 * each slot and hands them up. Construction ends with invalidateAll, which sets dirtyFlags to 1
 * and requests a rebind. executeBindings only clears dirtyFlags, so hasPendingBindings stays true
 * until that first pass runs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class BottomBarBinding extends AdView {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so the four ids need 5 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ResourceIds.fra_container,1);
        viewIdMap.put(ResourceIds.bottom_layout,2);
        viewIdMap.put(ResourceIds.save,3);
        viewIdMap.put(ResourceIds.delete,4);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags= -1L;

    public BottomBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (delete) goes up as textTv and becomes titleView, and slot 3 (save) becomes
        // descView. A view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (FrameLayout) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
}
