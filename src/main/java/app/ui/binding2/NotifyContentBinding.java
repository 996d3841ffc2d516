/*
 * Binds a notification row: a root ConstraintLayout with an icon, a title, a hint and a select
 * view. Five slots come from oooo0o0o and all go to AbstractImageTextLayoutBinding, which owns
 * rootLayout. The root view is then tagged with this binding before o0OOO0oo sets dirtyFlags to 1
 * and calls ooOoo00. No observable fields are watched, so oOo00OO always returns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;

public class NotifyContentBinding extends AbstractImageTextLayoutBinding {

    /**
     * Icon, title, hint and select ids map to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(IdRes.notify_content_icon, 1);
        viewIdIndex.put(IdRes.notify_content_title, 2);
        viewIdIndex.put(IdRes.notify_content_hint, 3);
        viewIdIndex.put(IdRes.notify_content_select, 4);
    }

    public long dirtyFlags = -1L;


    public NotifyContentBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                                View rootView) {
        this(bindingComponent, rootView,
                o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, rootView, 5, null, viewIdIndex));
    }

    private NotifyContentBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                                 View rootView,
                                 Object[] bindings) {
        // Arguments follow the superclass parameter order: hint from slot 3 as TextView, icon 1
        // and select 4 as ImageView, title 2 as TextView and root 0. A mismatch with the layout's
        // view types throws ClassCastException.
        super(bindingComponent, rootView, 0,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]
        );
        super.rootLayout.setTag(null);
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
