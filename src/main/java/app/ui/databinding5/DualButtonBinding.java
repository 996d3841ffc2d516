/*
 * Abstract base for a layout with two AppCompat buttons. The constructor accepts buttons, images
 * and texts, keeps the two buttons as final fields and forwards the component, root and field
 * count to o00oOo00.o0Ooo0O.o0Ooo0O_2.
 */
package app.ui.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DualButtonBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
