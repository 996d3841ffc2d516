/*
 * Builds the detail screen's binding from a root view. oooo0o0o fills a four-slot array using
 * viewIdMap, the private constructor casts the slots into the base fields, and o0OOO0oo then marks
 * the binding dirty. The dirty flag is only read or changed under the instance lock. o0OOO0oO just
 * clears it, because this class pushes no values into its views.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class DetailBindingImpl extends DetailBase {
    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout container;
    // Pending rebind flags: 1 = invalidated.
    public long dirtyFlags = -1;

    static {
        // Slot 0 holds the root container, so the ids listed here start at slot 1.
        viewIdMap.put(R.id.divider, 1);
        viewIdMap.put(R.id.detail_recycler, 2);
        viewIdMap.put(R.id.detail_btn, 3);
    }

    public DetailBindingImpl(ooOO0 component, View view) {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 4, null, viewIdMap));
    }

    // Takes the views that were mapped from the layout.
    private DetailBindingImpl(ooOO0 component, View view, Object[] bindings) {
        super(component, view, 0,
                (Button) bindings[3],
                (RecyclerView) bindings[2],
                (View) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Tags the root view with this binding under the oO0OOOO0.dataBinding key, after every
        // field is assigned and before o0OOO0oo runs.
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean oOo00OO(int index, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
