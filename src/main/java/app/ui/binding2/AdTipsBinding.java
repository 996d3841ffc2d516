/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, tv_time and tv_ad_tips, and
 * passes the two texts to TextBindingBase. It has no variables and no observed fields, so its
 * dirty flags only record whether the initial pass is pending. The constructor sets bit 0x1
 * through o0OOO0oo, o00oOooO reports it, and o0OOO0oO clears it without writing to any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.generated.IdRes;

public class AdTipsBinding extends TextBindingBase {

    public static final SparseIntArray sViewsWithIds_2 = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootView;


    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // numbering starts at 1.
        sViewsWithIds_2.put(IdRes.tv_time, 1);
        sViewsWithIds_2.put(IdRes.tv_ad_tips, 2);
    }

    public AdTipsBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View rootView_0) {
        // Three slots: the root plus the two TextViews mapped above, with no included layouts.
        this(bindingComponent_0, rootView_0, (Object[]) oooo0o0o(bindingComponent_0,
                rootView_0, 3, null, sViewsWithIds_2));
    }

    private AdTipsBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View rootView_0, Object[] bindings_0) {
        // Arguments go as slot 2 (tv_ad_tips) and then slot 1 (tv_time), not in slot order.
        super(bindingComponent_0, rootView_0, 0,
                (TextView) bindings_0[2], (TextView) bindings_0[1]);
        mRootView = (LinearLayout) bindings_0[0];
        mRootView.setTag(null);

        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can get the binding back with getTag on that key.
        rootView_0.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean oOo00OO(int fieldId, Object variable, int LocalFieldId_0) {
        switch (fieldId) {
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
