/*
 * Binds a header made of an image and two text views inside a ConstraintLayout. The public
 * constructor collects four slots, the private one passes them to BaseLandingHeaderBinding, clears
 * the root layout's tag, stores itself on the root and calls oOoOO0oo. That call sets dirtyFlags
 * to 1 before invoking Oo00oO; oOO0 resets the flags to 0, and oo0O0OO is true while they are
 * non-zero.
 */
package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.cleanup.CleanupIds;
import vendor.databinding.DataBindingComponent;
import vendor.databinding.res.BindingTags;

public class LandingHeaderBinding extends BaseLandingHeaderBinding  {

    public static final SparseIntArray landingIdMap;
    public long dirtyFlags = -1L;

    static {
        // landing_header_image fills slot 1, the name text slot 2 and the description text slot 3;
        // slot 0 is the root.
        landingIdMap = new SparseIntArray();
        landingIdMap.put(CleanupIds.landing_header_image, 1);
        landingIdMap.put(CleanupIds.landing_header_name_tv_clean, 2);
        landingIdMap.put(CleanupIds.landing_header_desc_tv_clean, 3);
    }

    public LandingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, landingIdMap));
    }

    private LandingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order description (3), image (1), name (2), root layout (0).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is not assigned in this class, so its value comes from the superclass
        // constructor that just ran.
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        oOoOO0oo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields this switch has no cases and always yields false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void oOO0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOO0oo() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            // Any set bit counts, so both the initial -1 and the value 1 report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
