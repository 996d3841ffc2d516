/*
 * Binding that finds the layout's views through mapBindings with a static view-id-to-slot table
 * and passes them to ProgressBinding. It clears the root layout's tag and tags the root view with
 * itself. Its only state is one dirty value, which invalidateAll sets and executeBindings clears;
 * no variables are bound, so field changes are never reported.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.roandroidqc.dllctsaio.R;

import lib.binding.BindingComponent;
import lib.binding.res.DataBindingTags;

public class ProgressBindingImpl extends ProgressBinding {
    /**
     * Gives each listed view id its slot in the six-slot bindings array. Slot 0 is left out
     * because it holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before invalidateAll
     * narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.qrm, 1);
        viewIdIndexes.put(R.id.ci0, 2);
        viewIdIndexes.put(R.id.rxn, 3);
        viewIdIndexes.put(R.id.o5d, 4);
        viewIdIndexes.put(R.id.vx2, 5);
    }

    public ProgressBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdIndexes));
    }

    // Views are mapped once and the result is shared by the super call and the root lookup.
    private ProgressBindingImpl(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[1],
                (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
