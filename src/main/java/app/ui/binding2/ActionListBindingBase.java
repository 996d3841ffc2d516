/*
 * Abstract base for a binding that exposes a Button and a RecyclerView as public final fields.
 * Both are set once in the constructor, after the superclass o0Ooo0O_2 has received the binding
 * component, root view and local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final Button button;
    public final RecyclerView recyclerView;

    public ActionListBindingBase(Object bindingComponent,
                                 View rootView,
                                 int localFieldCount,
                                 Button button,
                                 RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
