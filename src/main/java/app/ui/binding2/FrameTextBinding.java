/*
 * Abstract base that passes only the component, root view and count to its parent; the frame and
 * text views it receives are not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public FrameTextBinding(Object bindingComponent_0, View bindingRoot_0, int id, FrameLayout frame, TextView text) {
        super(bindingComponent_0, bindingRoot_0, id);
    }

}
