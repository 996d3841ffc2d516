/*
 * Binds a layout of six id'd views, with no ad_img_star entry, to TextImageButtonBinding. The
 * public constructor gathers the root and views into seven slots through oooo0o0o, and the private
 * one casts them and stores the ConstraintLayout root. The instance lock guards mDirtyFlags: it is
 * set to 1 by o0OOO0oo, cleared by o0OOO0oO and tested by o00oOooO.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.view2.ResourceIds;

public class NativeAdSmallBinding extends TextImageButtonBinding {

    /**
     * Six ids fill slots 1 to 6 after the root at 0, hence the count of 7 passed to oooo0o0o.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 2);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 3);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 4);
        sViewsWithIds.put(ResourceIds.ad_btn_tv, 5);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 6);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so o00oOooO reads true even before the constructor's
     * o0OOO0oo sets it to 1. Only o0OOO0oO brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public NativeAdSmallBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NativeAdSmallBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 5, 6, 4, 2, 3, 1, which puts ad_btn_tv first and container_layout
        // last.
        super(bindingComponent, root, 0,
                (TextView) bindings[5], (ImageButton) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
        // The constructor passes a local field count of 0, and this returns false for every input.
        return false;
    }
}
