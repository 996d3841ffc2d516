/*
 * Abstract binding base whose constructor takes a Lottie view and a text view and forwards only
 * the component, root and field count to o00oOo00.o0Ooo0O.o0Ooo0O_2.
 */
package app.ui.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, AppCompatTextView clickBtn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
