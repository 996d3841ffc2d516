/*
 * Binds the layout whose views carry the seven ids in sViewsWithIds. The public constructor has
 * oooo0o0o gather the views into an array, and the private one casts each slot and passes the
 * views to ShapeImageBinding. A single long, mDirtyFlags, guarded by the instance lock, holds
 * pending state: o0OOO0oo sets it to 1, o0OOO0oO clears it, and o00oOooO reports whether it is
 * nonzero.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ads.view2.ResourceIds;

public class NativeAdBinding extends ShapeImageBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * seven ids use 1 to 7 and the array needs 8 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 2);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 3);
        sViewsWithIds.put(ResourceIds.ad_img_star, 4);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 5);
        sViewsWithIds.put(ResourceIds.ad_btn_tv, 6);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 7);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public NativeAdBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NativeAdBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShapeImageBinding's parameter order, not slot order: slot 6 (ad_btn_tv)
        // comes first and slot 7 (ad_close_iv) second. Each cast throws ClassCastException if the
        // view has another type.
        super(bindingComponent, root, 0,
                (TextView) bindings[6], (ImageButton) bindings[7], (TextView) bindings[5], (ImageView) bindings[4], (ShapeableImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can get it back with getTag on that key.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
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
        return false;
    }
}
