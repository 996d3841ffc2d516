/*
 * Base binding that keeps a nested TextBindingBase and ToolbarContentBinding together with a
 * Lottie animation view, a title text view and a FrameLayout. All five are final fields, set once
 * by the constructor after o0Ooo0O_2 receives the component, root view and index.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractLottieFrameLayoutBinding extends o0Ooo0O_2 {
  public final TextBindingBase viewModel;

  public final LottieAnimationView animationView;

  public final ToolbarContentBinding includedView;

  public final FrameLayout rootFrame;

  public final TextView titleView;

  public AbstractLottieFrameLayoutBinding(Object component, View root, int index,
      TextBindingBase model, LottieAnimationView animation, ToolbarContentBinding toolbar,
      FrameLayout frame, TextView label) {
    super(component, root, index);
    this.viewModel = model;
    this.animationView = animation;
    this.includedView = toolbar;
    this.rootFrame = frame;
    this.titleView = label;
  }
}
