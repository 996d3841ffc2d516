/*
 * Abstract base binding for a layout with a text view and left and right buttons, kept in final
 * fields for subclasses and callers.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses must pass the text view first, then the left and right buttons, an order that
   * differs from the field declarations.
   */
  public TextTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
