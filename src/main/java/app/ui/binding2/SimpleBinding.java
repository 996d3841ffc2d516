/*
 * Abstract binding with no view fields; its constructor only forwards the component, root view and
 * local field count.
 */
package app.ui.binding2;

import android.view.View;

public abstract class SimpleBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
