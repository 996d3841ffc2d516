/*
 * Abstract binding base whose constructor hands the binding component, root view and local field
 * count to o0Ooo0O_2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseDataBinding extends o0Ooo0O_2 {

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ToolbarBackView, TextView ToolbarTitleView, TextView ToolbarMenuView) {
        super(bindingComponent, root, localFieldCount);
    }
}
