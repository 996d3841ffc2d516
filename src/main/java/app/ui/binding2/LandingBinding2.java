/*
 * Binds a layout built from the landing_ ids onto LottieStatusBinding. oooo0o0o fills a six-slot
 * view array from sViewIndexMap, with slot 0 holding a ConstraintLayout, and the private
 * constructor passes the slots on. Dirty state lives in mDirtyFlags under the instance lock:
 * construction sets it to 1, o00oOooO reports it while it is nonzero, and o0OOO0oO resets it to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding.generated.IdRes;

public class LandingBinding2 extends LottieStatusBinding  {
    /**
     * Ids map to slots 1 to 5, so together with slot 0 the array from oooo0o0o needs six entries.
     */
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        sViewIndexMap.put(IdRes.landing_header_lottie, 1);
        sViewIndexMap.put(IdRes.landing_header_name_tv, 2);
        sViewIndexMap.put(IdRes.landing_header_desc_tv, 3);
        sViewIndexMap.put(IdRes.landing_content_desc_tv, 4);
        sViewIndexMap.put(IdRes.landing_content_btn, 5);
    }
    public long mDirtyFlags = -1;

    public LandingBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, null, sViewIndexMap));
    }

    // The layout's views are looked up once and handed to the base binding.
    private LandingBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Arguments go in LottieStatusBinding's order, slots 5, 4, 3, 0, 1, 2, with local field
        // count 0.
        super(bindingComponent, root,
            0,
            (TextView)bindings[5],
            (TextView)bindings[4],
            (TextView)bindings[3],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[0],
            (com.airbnb.lottie.LottieAnimationView)bindings[1],
            (TextView)bindings[2]
        );
        this.contentLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
