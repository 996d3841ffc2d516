/*
 * Concrete binding for the progress header layout that only locates its views. mapBindings finds
 * the root and five id-mapped views, and the constructor passes them to the base class. No
 * variables or observable fields are bound, so each binding pass just clears the dirty flag set by
 * invalidateAll.
 */
package app.ui.tabs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

public class ProgressItemBindingImpl extends ProgressBinding {


    public static final SparseIntArray sViewsWithIds;


    static {
        // All five non-root views are found by id into slots 1 to 5; slot 0 holds the constraint
        // root, hence six slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.igr, 1);
        sViewsWithIds.put(R.id.l0a, 2);
        sViewsWithIds.put(R.id.a2k, 3);
        sViewsWithIds.put(R.id.hva, 4);
        sViewsWithIds.put(R.id.nz5, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ProgressItemBindingImpl(DataBindingComponent iComponent, View root) {
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 6, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the super constructor
    private ProgressItemBindingImpl(DataBindingComponent iComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, so the progress bar comes from slot
        // 1 and the icon from slot 3.
        super(iComponent, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[1],
                (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled, so any variable id returns false.
        return false;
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
            // 1 is the only dirty bit; hasPendingBindings reports true until executeBindings
            // resets it to 0.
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
        return false;
    }

}
