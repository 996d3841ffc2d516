/*
 * Binds a list layout: a ConstraintLayout root with one RecyclerView, file_rv, which is handed to
 * BaseListBinding2. With no variables or observed fields, the dirty flags only track the initial
 * pass. o0OOO0oo sets bit 0x1 in the constructor, o00oOooO reports it, and o0OOO0oO clears it
 * without updating any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class FileListBinding extends BaseListBinding2 {

    public static final SparseIntArray sViewsWithIds_2 = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootView;

    static {
        sViewsWithIds_2.put(IdRes.file_rv, 1);
    }


    public FileListBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View view_0) {
        // Two slots: the root at 0 and the RecyclerView at 1, the index given in sViewsWithIds_2.
        this(bindingComponent_0, view_0, (Object[]) oooo0o0o(bindingComponent_0, view_0,
                2, null, sViewsWithIds_2));
    }

    private FileListBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View view_0, Object... root_0) {
        // A field count of 0 means this binding observes nothing, and oOo00OO returns false for
        // any id.
        super(bindingComponent_0, view_0, 0, (RecyclerView) root_0[1]);
        mRootView = (ConstraintLayout) root_0[0];
        mRootView.setTag(null);

        // Registers this binding on the root view under the dataBinding tag key before the initial
        // reset.
        view_0.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

}
