/*
 * Concrete FrameImagePairBinding for the red-pack layout. mapBindings fills a four-slot array with
 * the root and three id-tagged views; the parent gets the three views and this class keeps the
 * root as rootLayout. The layout declares no variables, so rebinding only moves dirtyFlags between
 * 1 and 0 under the instance lock.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.main.feature.R;

public class RedPackBinding extends FrameImagePairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3 in put order; slot 0 is the root, hence the size of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_pack_plus_img_layout, 1);
        sViewsWithIds.put(R.id.red_pack_plus_ad_layout, 2);
        sViewsWithIds.put(R.id.red_pack_plus_close_iv, 3);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RedPackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, the root at index 0
    private RedPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The ad layout (slot 2) goes first and becomes frameLayout, the close image (slot 3)
            // becomes imageView and the image layout (slot 1) becomes overlayLayout.
            super(bindingComponent, root, 0

            , (FrameLayout) bindings[2]

            ,(ImageView) bindings[3]

            ,  (FrameLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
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

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
