/*
 * Binds the change-background activity layout by walking the inflated view tree once with
 * mapBindings. The views with ids rl_top_bar through change_bg_photo_ad are handed to
 * RecyclerBindingBase, and the root is then tagged with this binding. There are no variables and
 * no observed fields. The single dirty bit set by invalidateAll only records that a binding pass
 * is owed, and executeBindings just clears it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.R;

public class ActivityChangeBgBinding extends RecyclerBindingBase {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so these ids
     * start at 1, and the private constructor reads the array by these same indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ll_folder, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.down_image, 5);
        sViewsWithIds.put(R.id.photo_list, 6);
        sViewsWithIds.put(R.id.change_bg_photo_ad, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityChangeBgBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above. There are no included layouts,
        // hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ActivityChangeBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is bound, so onFieldChange never has a field to
        // report.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[2],
                (FrameLayout) bindings[7],
                (ImageView) bindings[5],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[6],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for view mapping, now that the view is held in a field.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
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
