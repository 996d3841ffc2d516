/*
 * Maps fourteen views of an inflated screen (a title bar, Lottie animation views, linear layouts,
 * an image view and several text views) into the base class, and tracks rebinds with one dirty
 * flag. The public constructor collects the views and the private one passes them on. It then
 * clears the root's tag, tags the root with this binding and finally invalidates. With no
 * variables or observed fields, executeBindings just resets the flag to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.view2.TitleBar;

import app.binding.generated.IdRes;

public class DustBinding extends BaseSecurityBinding {

    /**
     * Thirteen ids fill slots 1 to 13. Slot 0 is the root, hence the array size of 14 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.new_titleBar, 1);
        sViewsWithIds.put(IdRes.dust_ing_lottie, 2);
        sViewsWithIds.put(IdRes.dust_finish_container, 3);
        sViewsWithIds.put(IdRes.dust_finish_lottie, 4);
        sViewsWithIds.put(IdRes.initContainer, 5);
        sViewsWithIds.put(IdRes.scenes_linearlayout, 6);
        sViewsWithIds.put(IdRes.speaker_dust, 7);
        sViewsWithIds.put(IdRes.earpiece_dust, 8);
        sViewsWithIds.put(IdRes.scenes_imageview, 9);
        sViewsWithIds.put(IdRes.scenes_linearlayout2, 10);
        sViewsWithIds.put(IdRes.progress_value, 11);
        sViewsWithIds.put(IdRes.dust_bt, 12);
        sViewsWithIds.put(IdRes.dust_finger_lottie, 13);
    }

    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public DustBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: 12, root 0, 13, 3, 4, 2, 8,
        // 5, 1, 11, 9, 6, 10, then 7. A slot holding a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[12], (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[13], (LinearLayout) bindings[3], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[2], (TextView) bindings[8], (ConstraintLayout) bindings[5], (TitleBar) bindings[1], (TextView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[7]);
        this.mRootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        // Runs after every view is handed over, so the requested rebind finds the binding fully
        // built.
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
