/*
 * Abstract binding holding a LinearLayout and a Toolbar, set once by a subclass constructor such
 * as TitleBarBindingImpl's, which passes the root as the LinearLayout and the view with the
 * titleBar id as the Toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ToolbarBinding extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    public final LinearLayout contentLayout;

    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout アプリケーションledstripLayout, Toolbar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = アプリケーションledstripLayout;
        this.toolbar = titleBar;
    }
}
