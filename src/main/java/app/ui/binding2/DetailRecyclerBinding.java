/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView. The public constructor
 * gathers two view slots through oooo0o0o using viewIdIndex. The private constructor casts those
 * slots into fields, tags the root view with this binding and calls o0OOO0oo. dirtyFlags is read
 * by o00oOooO and cleared by o0OOO0oO, and with no observable fields oOo00OO always returns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class DetailRecyclerBinding extends RecyclerBindingBase {

    /**
     * Maps a view id to its slot in the gathered array; slot 0 is the root, so the recycler sits
     * at 1 and the array size is 2.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(IdRes.detail_recycler, 1);
    }


    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DetailRecyclerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                                 View rootView) {
        this(bindingComponent, rootView,
                o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, rootView, 2, null, viewIdIndex));
    }

    private DetailRecyclerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                                  View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding key lets code that holds only rootView get it
        // back with getTag on the same key.
        rootView.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
