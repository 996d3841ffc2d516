/*
 * Binds a layout made of a single root FrameLayout, which goes to AbstractFrameBinding as
 * rootFrame. The constructor then tags the root view with this binding and calls o0OOO0oo, which
 * sets dirtyFlags to 1 and calls ooOoo00.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public class FrameContainerBinding extends AbstractFrameBinding {

    /**
     * Starts as -1, with all bits set, and the constructor sets it to 1; any nonzero value makes
     * o00oOooO return true until o0OOO0oO clears it.
     */
    public long dirtyFlags = -1L;

    public FrameContainerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                                 View rootView) {
        // Only one slot is requested, with no include table and no id map, so the array holds just
        // the root FrameLayout at index 0.
        super(bindingComponent, rootView, 0,
                (FrameLayout) o00oOo00.o0Ooo0O.o0Ooo0O_2
                        .oooo0o0o(bindingComponent, rootView, 1, null, null)[0]
        );

        this.rootFrame.setTag(null);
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
