/*
 * Concrete binding for a layout with ten id'd views under a root; it declares no data variables or
 * observed fields. mapBindings fills an 11-slot array from the id table. The private constructor
 * casts the slots into AwardDialogBaseBinding's parameter order, tags the root with this binding
 * and calls invalidateAll. Rebinding then only resets dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public class AwardDialogBinding extends AwardDialogBaseBinding {

    /**
     * Slot numbers 1 to 10 index into the mapBindings result; slot 0 is the root, hence the array
     * size of 11 below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.awardBg, 1);
        VIEW_IDS.put(R.id.awardDialogRoot, 2);
        VIEW_IDS.put(R.id.awardTitle, 3);
        VIEW_IDS.put(R.id.awardSubTitle, 4);
        VIEW_IDS.put(R.id.awardBtnIv, 5);
        VIEW_IDS.put(R.id.awardMyselfMoney, 6);
        VIEW_IDS.put(R.id.awardCloseView, 7);
        VIEW_IDS.put(R.id.awardBtnTv, 8);
        VIEW_IDS.put(R.id.awardGoldIv, 9);
        VIEW_IDS.put(R.id.awardAd, 10);
    }
    /**
     * All bits are set at construction; invalidateAll lowers it to 0x1 and executeBindings to 0,
     * which hasPendingBindings reports as false.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public AwardDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private AwardDialogBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: awardAd in slot 10 goes
        // first as the FrameLayout container, while the CardView from slot 1 comes second.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
