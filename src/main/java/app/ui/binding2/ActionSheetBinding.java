package app.ui.binding2;

import android.view.View;

import app.ui.binding.ToolbarContentBinding;
import support.databinding.ViewDataBinding;

/**
 * Keeps only the two included bindings. The icon, action and content views are accepted but not
 * stored.
 */
public abstract class ActionSheetBinding extends ViewDataBinding {

  public final RootHeaderBinding listener;
  public final ToolbarContentBinding presenter;

  public ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RootHeaderBinding listener
    , ToolbarContentBinding presenter
    , com.airbnb.lottie.LottieAnimationView icon
    , android.widget.TextView action
    , android.widget.TextView content
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listener = listener;
    this.presenter = presenter;
  }
}
