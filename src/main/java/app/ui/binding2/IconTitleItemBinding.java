/*
 * Binds an icon-and-title row: a ConstraintLayout root with two ImageViews and two TextViews
 * mapped by id, which are passed on to ImageTextBindingBase. No variables are observed, so the
 * dirty flags only mark the initial pass. The constructor sets that pass through o0OOO0oo,
 * o00oOooO reports it and o0OOO0oO clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;

public class IconTitleItemBinding extends ImageTextBindingBase {

    public static final SparseIntArray sViewsWithIds_2 = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootView;

    static {
        // item_title_iv and item_desc_iv are cast to TextView below, and item_icon_iv and
        // left_icon_iv to ImageView.
        sViewsWithIds_2.put(IdRes.item_icon_iv, 1);
        sViewsWithIds_2.put(IdRes.item_title_iv, 2);
        sViewsWithIds_2.put(IdRes.item_desc_iv, 3);
        sViewsWithIds_2.put(IdRes.left_icon_iv, 4);
    }


    public IconTitleItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View root_1) {
        this(bindingComponent_0, root_1,
                (Object[]) oooo0o0o(bindingComponent_0, root_1, 5, null, sViewsWithIds_2));
    }

    private IconTitleItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View root_1, Object[] root_0) {
        // Arguments go in the order slot 3, 1, 2, 4. If slots of the same type were swapped, the
        // code would still compile but each view would land in the wrong parameter.
        super(bindingComponent_0, root_1, 0,
                (TextView) root_0[3], (ImageView) root_0[1], (TextView) root_0[2], (ImageView) root_0[4]);
        mRootView = (ConstraintLayout) root_0[0];
        mRootView.setTag(null);

        root_1.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {

            // Here the result is returned while the lock is still held; the outcome matches the
            // other bindings.
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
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
            // Apart from the initial -1, 0x1 is the only nonzero value this class assigns.
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

}
