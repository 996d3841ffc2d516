/*
 * Abstract base that keeps the Lottie animation view as a final public field. The tipsTitle
 * argument is accepted by the constructor but not kept in any field.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final LottieAnimationView lottieAnimation;

  public LottieBinding(Object bindingComponent, View root, int
      localFieldCount, LottieAnimationView lottieAnimation,
      AppCompatTextView tipsTitle) {
    super(bindingComponent, root, localFieldCount);
    this.lottieAnimation = lottieAnimation;
  }
}
