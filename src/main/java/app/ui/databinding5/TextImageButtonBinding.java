/*
 * Abstract base for an ad layout with a title, close button, call-to-action text, icon,
 * description and container. A subclass constructor passes in the six views, and they are kept as
 * final fields. The binding component, root and field count go to o00oOo00.o0Ooo0O.o0Ooo0O_2.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextImageButtonBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView titleText;
  public final ImageButton closeButton;
  public final TextView buttonText;
  public final ImageView iconImage;
  public final TextView descText;
  public final FrameLayout container;

  /**
   * Fields are assigned straight from the arguments, so their order must match what the subclass
   * passes.
   */
  public TextImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton closeButton, TextView buttonText, ImageView iconImage,
      TextView descText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.buttonText = buttonText;
    this.iconImage = iconImage;
    this.descText = descText;
    this.container = container;
  }
}
