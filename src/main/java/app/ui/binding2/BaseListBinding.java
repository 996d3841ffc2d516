/*
 * Abstract holder for a list screen binding. It keeps a header included binding, the root
 * ConstraintLayout and a RecyclerView in public final fields, and passes the binding component,
 * root view and local field count to o0Ooo0O_2.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarContentBinding;

public abstract class BaseListBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final ToolbarContentBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarContentBinding headerBinding, ConstraintLayout rootLayout, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.listView = listView;
    }
}
