/*
 * Abstract base for a layout with two FrameLayouts and a nested ToolbarContentBinding. It keeps
 * only the nested binding, as controller, for subclasses.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.binding.ToolbarContentBinding;
import support.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

  public final ToolbarContentBinding controller;

    public FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout barContainer
        , android.widget.FrameLayout containerView
        , ToolbarContentBinding controller
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The FrameLayout arguments are not kept; controller is the only reference held.
        this.controller = controller;
    }
}
