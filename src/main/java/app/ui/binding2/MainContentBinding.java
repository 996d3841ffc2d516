/*
 * Abstract holder for a layout with two FrameLayouts and a nested ToolbarContentBinding, all
 * stored as final fields after the component, root view and local field count go to the base
 * constructor; the nested binding is kept as a binding object rather than a view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ToolbarContentBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainContentBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final ToolbarContentBinding contentBinding;

    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout leftContainer
        , FrameLayout rightContainer
        , ToolbarContentBinding contentBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.contentBinding = contentBinding;
    }

}
