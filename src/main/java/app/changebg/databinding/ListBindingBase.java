/*
 * Abstract binding type that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and exposes the given RecyclerView as listView.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int NO_FLAG;
    public final RecyclerView listView;

    static {
        NO_FLAG = 0;
    }

    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = recyclerView;
    }
}
