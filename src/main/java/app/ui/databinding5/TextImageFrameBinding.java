/*
 * Abstract base keeping two text views, two image views, a button text and a container as final
 * fields. AdNativeBinding supplies them from its mapped view slots.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextImageFrameBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView titleText;
  public final TextView descText;
  public final ImageView iconImage;
  public final ImageView logoImage;
  public final TextView buttonText;
  public final FrameLayout container;

  /**
   * Arguments are stored in parameter order; a subclass that reorders its slots changes which view
   * each field holds.
   */
  public TextImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, ImageView iconImage, ImageView logoImage,
      TextView buttonText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.buttonText = buttonText;
    this.container = container;
  }
}
