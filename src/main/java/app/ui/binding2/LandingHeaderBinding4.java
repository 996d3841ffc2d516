/*
 * Binds a landing header made of a ConstraintLayout root, a LottieAnimationView and two TextViews.
 * The views come from an array that oooo0o0o fills using viewsWithIds. All four, including the
 * root at slot 0, go to AbstractLottieTextLayoutBinding. The constructor then tags the root view
 * and calls o0OOO0oo. With no observed fields, change callbacks never mark it dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.generated.IdRes;

public class LandingHeaderBinding4 extends AbstractLottieTextLayoutBinding {

    /**
     * Slots 1 to 3 for the animation and the two texts; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.landing_header_lottie, 1);
        viewsWithIds.put(IdRes.landing_header_name_tv, 2);
        viewsWithIds.put(IdRes.landing_header_desc_tv, 3);
    }

    public LandingHeaderBinding4(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The count 4 covers the root at slot 0 plus the three mapped slots.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LandingHeaderBinding4(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, final Object[] objects) {
        // The argument order follows the superclass constructor: slot 3 comes first, and the root
        // at slot 0 is passed second.
        super(bindingComponent, root, 0
                , (TextView) objects[3]
                , (ConstraintLayout) objects[0]
                , (LottieAnimationView) objects[1]
                , (TextView) objects[2]
        );

        // rootLayout comes from the superclass and is read only after super(...) has returned.
        this.rootLayout.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        o0OOO0oo();
    }

    // True while there are unapplied changes.
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Any nonzero value counts as dirty in o00oOooO, and 1L is this binding's only bit.
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
