/*
 * Holds the two nested bindings of an action-sheet layout: a TextBindingBase header and a
 * ToolbarContentBinding watch tip, both passed in by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ActionSheetBinding extends o0Ooo0O_2 {

  public final TextBindingBase headerBinding;
  public final ToolbarContentBinding includeWatchTip;

  public ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextBindingBase listener
    , ToolbarContentBinding presenter
    , com.airbnb.lottie.LottieAnimationView icon
    , android.widget.TextView action
    , android.widget.TextView content
      ) {
    // The listener argument becomes headerBinding and the presenter argument becomes
    // includeWatchTip; only the first three arguments reach the o0Ouo0O_2 constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = listener;
    this.includeWatchTip = presenter;
  }
}
