/*
 * Binds a layout whose root ConstraintLayout holds two TextViews, and tracks whether it needs a
 * rebind in dirtyFlags. The public constructor gathers the views into a three-slot array, the
 * private one casts them, tags the root and calls oOoOO0oo to mark itself dirty. oOO0 then clears
 * the flags and oo0O0OO reports whether any are set.
 */
package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.cleanup.CleanupIds;
import vendor.databinding.DataBindingComponent;
import vendor.databinding.res.BindingTags;

public class DustTextBinding extends BaseDustTextBinding  {

    /**
     * View id to slot index: scenes_textview7 goes to slot 1 and dust_again to slot 2, leaving
     * slot 0 for the root.
     */
    public static final SparseIntArray dustTextViewIds;
    /**
     * All bits start set; the constructor's oOoOO0oo replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        dustTextViewIds = new SparseIntArray();
        dustTextViewIds.put(CleanupIds.scenes_textview7, 1);
        dustTextViewIds.put(CleanupIds.dust_again, 2);
    }

    public DustTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, dustTextViewIds));
    }

    private DustTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (dust_again) is passed before slot 1 (scenes_textview7), matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        oOoOO0oo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so every id falls through and false is returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void oOO0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOO0oo() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
