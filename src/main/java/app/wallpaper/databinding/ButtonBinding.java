/*
 * Abstract view binding that exposes one AppCompatButton through a final public field, which
 * concrete subclasses supply to the constructor after locating it.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public ButtonBinding(Object bindingComponent, View root, int
      localFieldCount, AppCompatButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }
}
