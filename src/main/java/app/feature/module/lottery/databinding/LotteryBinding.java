/*
 * Binds the lottery layout by locating four child views by id plus the ConstraintLayout root, then
 * handing the children to LotteryBindingBase. No variables or observable fields are bound:
 * executeBindings only clears the dirty flag, and onFieldChange reports no change.
 */
package app.feature.module.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.binding.ViewIds;

public class LotteryBinding extends LotteryBindingBase {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(ViewIds.lottery_red_packet_title, 1);
        sparseintarray.put(ViewIds.lottery_list_iv, 2);
        sparseintarray.put(ViewIds.lottery_ad, 3);
        sparseintarray.put(ViewIds.lottery_activity_tip_title, 4);
    }

    public LotteryBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at index 0 plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor from index 4 (tip title) down to index 1 (red packet
        // title), cast to the view types it takes.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (FrameLayout) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 1, so the flag stays nonzero until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int changeBg) {
        return false;
    }
}
