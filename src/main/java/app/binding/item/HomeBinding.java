/*
 * Binds a home screen layout. A static table maps seven view ids to slots 1 to 7, the public
 * constructor has oooo0o0o collect the views into an eight-slot array, and the private constructor
 * casts those slots into BaseHomeBinding's fields. One long, dirtyFlags, tracks pending work under
 * this object's monitor: it is set to 1 during construction and cleared by o0OOO0oO. No observed
 * fields are handled, so oOo00OO always returns false.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.home.ui.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;
import o00oOo00.o0Ooo0O.ooOO0;

public class HomeBinding extends BaseHomeBinding {

    /**
     * Slot 0 is absent from this table; the private constructor treats it as the root
     * NestedScrollView.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.content_layout, 1);
        idToIndex.put(ViewIds.header_recycler, 2);
        idToIndex.put(ViewIds.home_recycler, 3);
        idToIndex.put(ViewIds.home_recycler_plus, 4);
        idToIndex.put(ViewIds.recommend, 5);
        idToIndex.put(ViewIds.chara_recycler, 6);
        idToIndex.put(ViewIds.jump_recycler, 7);
    }

    /**
     * Starts with all bits set (-1) until the constructor's call to o0OOO0oo replaces it with 1.
     */
    public long dirtyFlags = -1;

    public HomeBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, idToIndex));
    }

    private HomeBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 6 (chara_recycler) comes first and slot 1 (content_layout) second, matching the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[6], (FrameLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[5], (NestedScrollView) bindings[0]);
        this.rootScrollView.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        // Runs last, after the fields and root tag are set, so the dirty mark and the ooOoo00 call
        // apply to a fully built binding.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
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
            dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
