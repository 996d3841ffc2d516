/*
 * Abstract base that hands the binding component, root view and local field count to o0Ooo0O_2 and
 * then keeps the given RecyclerView as a public final field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object bindingComponent,
                               View rootView, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
