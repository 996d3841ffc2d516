/*
 * Abstract binding base whose constructor forwards the binding component, root view and local
 * field count to o0Ooo0O_2. It declares no fields or methods of its own.
 */
package app.ui.binding.photo;

import android.view.View;
import android.widget.FrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class FrameBinding extends o0Ooo0O_2 {
    public FrameBinding(Object bindingComponent,
                              View root, int localFieldCount,
                              FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
    }

}
