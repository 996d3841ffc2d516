/*
 * Has the same shape as the other list bindings but extends RecyclerViewBaseBinding. A count of 2
 * and the id table go to oooo0o0o, the RecyclerView at slot 1 goes to the parent and slot 0
 * becomes rootLayout. The root view is tagged with this binding before the binding is marked
 * dirty.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder2.AppManagerIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class AppListBinding extends RecyclerViewBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(AppManagerIds.rv_appList, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AppListBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 2, null, viewIds));
    }

    private AppListBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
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
        // dirtyFlags starts at -1 from its initializer, and the constructor then sets it to 1; any
        // nonzero value reads as dirty here.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        // Clearing to 0 makes o00oOooO return false until o0OOO0oo runs again.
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
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;

}
