/*
 * Binds a network speed screen with a Lottie animation, an image, three TextViews, a FrameLayout
 * and two included layouts that have their own bindings. Its dirty state spans three bindings:
 * o00oOooO also asks mToolbar and mAppBar, o0OOO0oO passes to their o0O0oOoO after clearing its
 * own flags, and o0OOO0oo marks all three. Its two local fields are typed as the two included
 * bindings, and oOo00OO maps a change in either one to its own bit. The lifecycle owner is
 * forwarded to both included bindings in the same way.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;

public class NetworkSpeedBinding extends LottieFrameBaseBinding {

    /**
     * Nine slots, matching the count passed to oooo0o0o; the two include layout ids are registered
     * under index 0, the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
            new String[]{},
            new int[]{},
            new int[]{IncludeIds.open_include_header, AppResIds.scenes_common_include_watch_tip});

        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are left for the included bindings, so the mapped views start at slot 3.
        viewsWithIds.put(IdRes.network_speed_lottie, 3);
        viewsWithIds.put(IdRes.network_name_iv, 4);
        viewsWithIds.put(IdRes.network_name_tv, 5);
        viewsWithIds.put(IdRes.network_speed_tv, 6);
        viewsWithIds.put(IdRes.network_speed_up_desc_tv, 7);
        viewsWithIds.put(IdRes.task_layout, 8);
    }

    public NetworkSpeedBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The count 9 is one more than the highest slot (8), and the include table is passed
        // alongside the id map.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private NetworkSpeedBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, final Object[] objects) {
        // The 2 is the local field count, one for each case in oOo00OO.
        super(bindingComponent, root, 2
                , (TextBindingBase) objects[2]
                , (ToolbarContentBinding) objects[1]
                , (ImageView) objects[4]
                , (TextView) objects[5]
                , (LottieAnimationView) objects[3]
                , (TextView) objects[6]
                , (TextView) objects[7]
                , (FrameLayout) objects[8]
        );
        // Link the included bindings back to this one.
        if (mAppBar != null) {
            mAppBar.oo00OOO_3 = this;
        }
        if (mToolbar != null) {
            mToolbar.oo00OOO_3 = this;
        }

        // rootLayout is this class's own field for slot 0; the superclass constructor is not given
        // the root.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        o0OOO0oo();
    }

    // True while this binding or one of its included bindings has unapplied changes.
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are queried after the synchronized block ends, so this binding's
        // lock is not held while they run.
        if (mToolbar.o00oOooO()) {
            return true;
        }
        if (mAppBar.o00oOooO()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and lets the included bindings apply their changes.
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The reset has already happened, so any bit set while these two calls run stays set
        // afterwards.
        mToolbar.o0O0oOoO();
        mAppBar.o0O0oOoO();
    }

    // Marks everything dirty, including the included bindings, and schedules a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Bits 1 and 2 belong to the two observed included bindings, so 4 marks this binding
            // dirty without crediting either of them. Example: after a toolbar change the value is
            // 4 | 1 = 5.
            dirtyFlags = 4L;
        }

        mToolbar.o0OOO0oo();
        mAppBar.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ToolbarContentBinding and 1 is the TextBindingBase; any other id
        // returns false. Example: localFieldId 1 with fieldId 0 sets bit 2 and returns true.
        switch (localFieldId) {
            case 0:
                return toolbarLayoutChange((ToolbarContentBinding) object, fieldId);
            case 1:
                return onToolbarChange((TextBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean toolbarLayoutChange(ToolbarContentBinding parent, int localFieldId) {
        // The parameter named localFieldId receives the outer fieldId; only 0 counts as a change,
        // and any other field id returns false without touching the flags.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChange(TextBindingBase parent, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Uses OR so the bit adds to any flags already pending instead of replacing them.
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // Passes the lifecycle owner on to the included bindings as well.
    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each included binding gets the same owner.
        super.oooo0oO(lifecycleOwner);
        mToolbar.oooo0oO(lifecycleOwner);
        mAppBar.oooo0oO(lifecycleOwner);
    }

}
