/*
 * Binds a layout that consists of a single FrameLayout, which is handed to the FrameBinding
 * superclass. No ids are mapped, so the array from oooo0o0o is asked for one slot and the
 * FrameLayout is read from slot 0. After tagging the root, the constructor calls o0OOO0oo. Dirty
 * tracking is a single flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public class FrameContainerBinding3 extends FrameBinding {

    public long dirtyFlags = -1L;

    public FrameContainerBinding3(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The null argument means there is no id map; the single view comes from slot 0 of a
        // one-slot array.
        super(bindingComponent, root, 0
                , (FrameLayout) o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 1, null, null)[0]
        );

        // frameContainer comes from the superclass and is read only after super(...) has returned.
        this.frameContainer.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        o0OOO0oo();
    }

    // True while there are unapplied changes.
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
