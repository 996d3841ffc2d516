/*
 * Base binding for a layout with a Lottie animation, a title text view and two nested bindings, a
 * TextBindingBase and a ToolbarContentBinding. Subclasses pass the nested bindings in and may link
 * them back to themselves, as ScenesLottieBinding does.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractLottieFrameBinding extends o0Ooo0O_2 {
  public final TextBindingBase viewModel;

  public final LottieAnimationView animationView;

  public final TextView titleView;

  public final ToolbarContentBinding includedView;

  public AbstractLottieFrameBinding(Object component, View root, int index, TextBindingBase model,
      LottieAnimationView animation, TextView label, ToolbarContentBinding toolbar,
      FrameLayout layout) {
    super(component, root, index);
    this.viewModel = model;
    this.animationView = animation;
    this.titleView = label;
    this.includedView = toolbar;
  }
}
