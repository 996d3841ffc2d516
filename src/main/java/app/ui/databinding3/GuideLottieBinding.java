/*
 * Binds the guide layout. The public constructor has o0Ooo0O_2.oooo0o0o fill a slot array using
 * the id-to-slot map, and the private constructor casts those slots into the AdView views and the
 * root ConstraintLayout. It tags the root view with this binding, then calls o0OOO0oo, which sets
 * dirtyFlags to 1 under the object's lock and calls ooOoo00. o00oOooO reports pending work while
 * any flag bit is set, and o0OOO0oO clears the flags.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.client.core.ui.ViewIds;

/**
 * 引导Lottie动画绑定类
 */
public class GuideLottieBinding extends AdView {


    /**
     * Maps guide_lottie_layout, guide_lottie and guide_iv to slots 1, 2 and 3; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guide_lottie_layout, 1);
        sViewsWithIds.put(ViewIds.guide_lottie, 2);
        sViewsWithIds.put(ViewIds.guide_iv, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public GuideLottieBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The count 4 is one more than the highest slot mapped above, matching the indices 0 to 3
        // the private constructor reads.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other slots follow the ids mapped above
    private GuideLottieBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LottieAnimationView) bindings[2]
            , (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    /**
     * dirtyFlags starts all-ones, because field initializers run right after super(...). This call
     * at the end of the constructor then overwrites it with 1 before ooOoo00 runs.
     */
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


}
