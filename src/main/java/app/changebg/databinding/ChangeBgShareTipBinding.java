/*
 * Binds the share-tip layout: a tip TextView, two AppCompatButtons and an ad FrameLayout found by
 * id and passed to ChangeBgShareBaseBinding. ChangeBgEditBinding holds a binding of this base type
 * as drawerLayout, observed there as local field 0. This class observes nothing itself, and its
 * one dirty bit only marks a pending pass.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.changebg.R;

public class ChangeBgShareTipBinding extends app.feature.view.binding.ChangeBgShareBaseBinding {
    /**
     * Slots 1 to 4 hold the four ids and slot 0 holds the root, giving the 5 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_share_tip, 1);
        sViewsWithIds.put(R.id.btn_go_on_edit, 2);
        sViewsWithIds.put(R.id.btn_share_picture, 3);
        sViewsWithIds.put(R.id.change_bg_edit_ad, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChangeBgShareTipBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ChangeBgShareTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base-class order, not slot order: slots 2, 3 and 4, then 1. The tip
        // text in slot 1 is therefore the last argument.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (FrameLayout) bindings[4],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
