/*
 * Binds a scrolling home screen whose root is a NestedScrollView: idMap assigns slots 1 to 3 to a
 * header FrameLayout and two RelativeLayout containers, mapBindings returns a four-slot array with
 * the root at slot 0, and the private constructor passes slots 1, 2 and 3 in order to
 * CleanResultModel. The only state is dirtyFlags, set to 1 by oOoOO0oo at the end of construction
 * and cleared by oOO0; no variables or observable fields are bound.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.layout.main.ViewIds;

public class HomeContainerBinding extends CleanResultModel {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.header_container, 1);
        idMap.put(ViewIds.junk_container, 2);
        idMap.put(ViewIds.recommend_container, 3);
    }

    public long dirtyFlags = -1;
    public final NestedScrollView scrollRoot;

    public HomeContainerBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private HomeContainerBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[3]);
        scrollRoot = (NestedScrollView) bindings[0];
        // Clears the scroll root's plain tag; the binding itself is stored on root under a
        // separate keyed tag in the next statement.
        this.scrollRoot.setTag(null);
        
        root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
        oOoOO0oo();
    }

    // Clears the dirty flags.
    @Override
    public void oOO0() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // Marks the binding dirty.
    @Override
    public void oOoOO0oo() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        Oo00oO();
    }

    // True while the binding is dirty.
    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
