/*
 * Abstract base that passes the binding component, root view and local field count to o0Ooo0O_2
 * and keeps no view fields of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public abstract class EmptyFrameBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public EmptyFrameBindingBase(Object bindingComponent,
                                 View rootView, int localFieldCount,
                                 FrameLayout frameLayout) {
        super(bindingComponent, rootView, localFieldCount);
    }
}
