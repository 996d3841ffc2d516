package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cleanup.holder.ResourceIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

/**
 * Binds a cover item with a check icon, a length text and a play icon. No data is bound.
 */
public class CoverBinding extends ItemImageBinding {

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Slot of each view id in the array of mapped views.
    static {
        sViewsWithIds.put(ResourceIds.cover, 1);
        sViewsWithIds.put(ResourceIds.checkbox_ll, 2);
        sViewsWithIds.put(ResourceIds.check_icon, 3);
        sViewsWithIds.put(ResourceIds.length_tv, 4);
        sViewsWithIds.put(ResourceIds.play_icon, 5);
    }

    public CoverBinding(ooOO0 bindingComponent,  View root) {
        // Size 6 covers root slot 0 and slots 1 to 5 mapped above.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CoverBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemImageBinding's parameters, so slots go in as 3, 2, 1, 4, 5. Each
        // cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
