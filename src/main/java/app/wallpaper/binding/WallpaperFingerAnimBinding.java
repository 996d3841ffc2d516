/*
 * Binds a layout holding one Lottie finger animation under a ConstraintLayout root, with no data
 * variables, and passes the animation view to LotteryDialogBinding. invalidateAll sets its dirty
 * flag, executeBindings clears it and hasPendingBindings reads it.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.face.config.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;

import support.databinding.BindingComponent;
import support.databinding.library.BindingTags;

public class WallpaperFingerAnimBinding extends LotteryDialogBinding {

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.wallpaper_finger_anim, 1);
    }

    public WallpaperFingerAnimBinding(BindingComponent bindingComponent, View view) {
        // 2 slots: the root at 0 and wallpaper_finger_anim at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private WallpaperFingerAnimBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // If slot 1 is missing from the layout it is passed as null; a view of a non-Lottie type
        // fails the cast here.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the inflated view under the BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields there is nothing whose change triggers a rebind.
        return false;
    }
}
