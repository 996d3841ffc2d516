/*
 * Binds a list screen of eight view slots, the root plus seven views found by id, with no includes
 * and no observed fields or variables. Its only state is one dirty bit: invalidateAll sets it and
 * calls requestRebind(), executeBindings clears it, and hasPendingBindings reports it.
 */
package app.feature.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.background.ui.main.ChangeBgIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ChangeBgPhotoListBinding extends ContentBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Each id sets the slot its view occupies. For example, photo_list is slot 6 and reaches
        // the superclass as the RecyclerView argument.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ChangeBgIds.rl_top_bar, 1);
        VIEW_IDS.put(ChangeBgIds.btn_back, 2);
        VIEW_IDS.put(ChangeBgIds.ll_folder, 3);
        VIEW_IDS.put(ChangeBgIds.title, 4);
        VIEW_IDS.put(ChangeBgIds.down_image, 5);
        VIEW_IDS.put(ChangeBgIds.photo_list, 6);
        VIEW_IDS.put(ChangeBgIds.change_bg_photo_ad, 7);
    }

    public long dirtyFlags = -1L;

    public ChangeBgPhotoListBinding(DataBindingComponent bindingComponent, View root) {
        // The value 8 is the slot count: index 0 for the root plus the seven ids above. Passing
        // null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ChangeBgPhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (FrameLayout) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This class uses the library's R.id.dataBinding key for the root tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() schedules a binding pass that reaches executeBindings, which only clears
        // the bit since no values are bound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable call reports false.
        return false;
    }
}
