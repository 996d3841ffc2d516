/*
 * Binds a ConstraintLayout-rooted layout holding one Lottie animation view to LottieBaseBinding.
 * The public constructor collects the root and the animation through oooo0o0o, and the private
 * constructor casts them, stores the root and records the binding under the dataBinding tag key.
 * mDirtyFlags, guarded by the instance lock, is set to 1 by o0OOO0oo and zeroed by o0OOO0oO.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ads.view2.ResourceIds;

public class WallpaperFingerBinding extends LottieBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The one id, wallpaper_finger_anim, takes slot 1 after the root at slot 0, so oooo0o0o is
        // asked for 2 entries.
        sViewsWithIds.put(ResourceIds.wallpaper_finger_anim, 1);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public WallpaperFingerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WallpaperFingerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Leaves the flag at 1 after calling ooOoo00, so o00oOooO is true until o0OOO0oO runs.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id and object.
        return false;
    }
}
