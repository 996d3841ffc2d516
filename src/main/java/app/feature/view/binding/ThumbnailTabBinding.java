/*
 * Concrete binding for a layout holding a tab strip and a thumbnail list, built by mapping a view
 * tree into a three-slot array whose indices come from viewIdMap. The public constructor maps the
 * views, and the private one hands the tab layout and recycler view to ChangeBgTabBaseBinding and
 * keeps the root itself. One long, dirtyFlags, tracks whether a rebind is pending: invalidateAll
 * marks it, executeBindings clears it and hasPendingBindings reads it, all under the object's
 * lock.
 */
package app.feature.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.background.ui.main.ChangeBgIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.res.BindingTags;

public class ThumbnailTabBinding extends ChangeBgTabBaseBinding {
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll call replaces it with 1
     * before construction ends, because field initializers run after super returns and before the
     * rest of the constructor body.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is kept for the root, so
     * the entries start at 1, and the array size passed below, 3, is one more than the highest
     * slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ChangeBgIds.tab_layout, 1);
        viewIdMap.put(ChangeBgIds.thumbnail_recycle_view, 2);
    }

    public ThumbnailTabBinding(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    // Views are mapped once and passed on, since the super call has to come first.
    private ThumbnailTabBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TabLayout) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. The binding is then stored on the view under
        // BindingTags.dataBinding so that code holding only the view can look it up.
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Marks the binding dirty and asks ViewDataBinding for a rebind, so a first
        // executeBindings follows construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // This layout binds no variables, so executing the bindings only resets the flags to 0.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never reports that a rebind is
        // needed.
        return false;
    }
}
