/*
 * Concrete binding for the tab screen that only wires up views. Three views are found by id, and
 * the root constraint layout sits in slot 0. Since no variables or fields are bound,
 * executeBindings merely clears the single dirty bit that invalidateAll sets during construction
 * and on later calls.
 */
package app.ui.tabs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.roandroidqc.dllctsaio.R;

import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {


    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 receive the pager, the plain view and the tab layout, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.nw3, 1);
        sViewsWithIds.put(R.id.hyy, 2);
        sViewsWithIds.put(R.id.b9c, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TabsBindingImpl(DataBindingComponent iComponent, View root) {
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 4, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the super constructor
    private TabsBindingImpl(DataBindingComponent iComponent, View root, Object[] bindings) {
        super(iComponent, root, 0,
                (TabLayout) bindings[3],
                (View) bindings[2],
                (ViewPager) bindings[1]
        );
        // -1 is overwritten to 1 by invalidateAll at the end of the constructor, so the first pass
        // starts with one pending bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldIndex) {
        // No observable fields are registered (field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected, since this binding has no variables to set.
        return false;
    }
}
