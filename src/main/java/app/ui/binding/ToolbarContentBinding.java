/*
 * Abstract binding for an included header, keeping a LinearLayout and a Toolbar in final fields;
 * RootBindingImpl holds it as its header and calls its state methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ToolbarContentBinding extends o0Ooo0O_2 {

    public final LinearLayout contentLayout;

    public final Toolbar toolbar;

    public ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout アプリケーションledstripLayout, Toolbar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = アプリケーションledstripLayout;
        this.toolbar = titleBar;
    }
}
