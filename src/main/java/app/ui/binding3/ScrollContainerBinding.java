package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import app.cleanup.holder.ResourceIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

/**
 * Binds a scrolling layout whose header, junk and recommend containers hold other content. No data
 * is bound here.
 */
public class ScrollContainerBinding extends BackgroundFragmentMarker {

    public long mDirtyFlags = -1L;
    public final NestedScrollView rootScrollView;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Slot of each view id in the array of mapped views.
    static {
        sViewsWithIds.put(ResourceIds.header_container, 1);
        sViewsWithIds.put(ResourceIds.junk_container, 2);
        sViewsWithIds.put(ResourceIds.recommend_container, 3);
    }

    public ScrollContainerBinding(ooOO0 bindingComponent,  View root) {
        // Size 4 covers root slot 0 and slots 1 to 3 mapped above.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ScrollContainerBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to FrameLayout and slots 2 and 3 to RelativeLayout, so these casts must
        // match the layout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        // Slot 0 is the NestedScrollView root.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
