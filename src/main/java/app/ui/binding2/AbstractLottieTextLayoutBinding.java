/*
 * Base binding that keeps a title and a subtitle text view, a Lottie animation view and the
 * ConstraintLayout passed by a subclass. All four are final and are set once in the constructor
 * after o0Ooo0O_2 gets the component, root view and index.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractLottieTextLayoutBinding extends o0Ooo0O_2 {
  public final TextView titleView;

  public final ConstraintLayout rootLayout;

  public final LottieAnimationView animationView;

  public final TextView subtitleView;

  public AbstractLottieTextLayoutBinding(Object component, View root, int index, TextView label,
      ConstraintLayout layout, LottieAnimationView animation, TextView infoLabel) {
    super(component, root, index);
    this.titleView = label;
    this.rootLayout = layout;
    this.animationView = animation;
    this.subtitleView = infoLabel;
  }
}
