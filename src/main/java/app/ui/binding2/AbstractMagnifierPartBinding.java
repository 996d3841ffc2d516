/*
 * Base binding whose fields are two nested bindings, a TextBindingBase and a
 * ToolbarContentBinding. Both are set once in the constructor after o0Ooo0O_2 receives the
 * component, root view and index.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractMagnifierPartBinding extends o0Ooo0O_2 {
  /**
   * Final, so a subclass cannot swap in another nested binding after construction.
   */
  public final TextBindingBase viewModel;

  public final ToolbarContentBinding includedView;

  public AbstractMagnifierPartBinding(Object component, View root, int index,
      TextBindingBase model, ToolbarContentBinding toolbar, TextView firstAction,
      LottieAnimationView animation, TextView label, TextView info, FrameLayout frame) {
    super(component, root, index);
    this.viewModel = model;
    this.includedView = toolbar;
  }
}
