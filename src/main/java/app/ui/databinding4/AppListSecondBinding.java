/*
 * Binds a ConstraintLayout root with one RecyclerView for a ScrollableBaseBinding parent. oooo0o0o
 * receives a count of 2 and the static id table. The private constructor reads slot 1 as the
 * RecyclerView and slot 0 as rootLayout, then tags the root view and marks the binding dirty.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder2.AppManagerIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class AppListSecondBinding extends ScrollableBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Key 1 pairs with the bindings[1] cast in the private constructor.
        viewIds.put(AppManagerIds.rv_appList, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AppListSecondBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 2, null, viewIds));
    }

    private AppListSecondBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        // Reads under the same lock the setters use, so a concurrent o0OOO0oO or o0OOO0oo is seen
        // whole rather than half-written.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Returns false for every combination of arguments.
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;

}
