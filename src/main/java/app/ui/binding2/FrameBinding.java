/*
 * Abstract holder that exposes one FrameLayout as a final field after passing the component, root
 * view and local field count to its base.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final FrameLayout frameContainer;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
