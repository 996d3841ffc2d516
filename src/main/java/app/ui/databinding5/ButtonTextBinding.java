/*
 * Abstract base for a layout with two AppCompat buttons, a title and a description. A subclass
 * constructor passes in the four views, and they are kept as final fields. The binding component,
 * root and field count go to o00oOo00.o0Ooo0O.o0Ooo0O_2.
 */
package app.ui.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ButtonTextBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;
  public final AppCompatTextView titleText;
  public final AppCompatTextView descText;

  /**
   * Stores the arguments exactly as given. No null check is made, so a missing view shows up as a
   * null field.
   */
  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView titleText,
      AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.descText = descText;
  }
}
