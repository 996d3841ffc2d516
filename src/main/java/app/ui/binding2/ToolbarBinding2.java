/*
 * Binds a layout whose one bound view is a FrameLayout, handed to FrameBindingBase. It keeps a
 * dirty flag under the instance lock that is set to 1 on construction, reported by o00oOooO while
 * it is nonzero and cleared by o0OOO0oO.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public class ToolbarBinding2 extends FrameBindingBase {
    public long mDirtyFlags = -1;

    public ToolbarBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // oooo0o0o is asked for a single slot with no includes or id map, and slot 0 is read as
        // the FrameLayout.
        super(bindingComponent, root,
                0,
                ((FrameLayout)o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 1, null, null)[0])
        );
        this.frameLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
