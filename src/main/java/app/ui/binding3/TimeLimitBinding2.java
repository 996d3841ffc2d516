package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleanup.holder.ResourceIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

/**
 * Binds an item with a header row, a time-limit text and an expand-status icon. No data is bound.
 */
public class TimeLimitBinding2 extends CommonItemBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Slot of each view id in the array of mapped views.
    static {
        sViewsWithIds.put(ResourceIds.top_ll, 1);
        sViewsWithIds.put(ResourceIds.time_limit, 2);
        sViewsWithIds.put(ResourceIds.expand_status, 3);
    }

    public TimeLimitBinding2(ooOO0 bindingComponent,  View root) {
        // Size 4 covers root slot 0 and slots 1 to 3 mapped above.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TimeLimitBinding2(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the icon, 2 to the title and 1 to the container, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view under a keyed tag, so the view can be mapped back to
        // it.
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }
    // Pending while any dirty flag is set.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Nothing is bound here, so this only clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Marks the binding dirty, then hands over to the base class.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        ooOoo00();
    }
    // No observed fields.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
