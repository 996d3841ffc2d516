/*
 * Abstract base binding for a frame with two exit buttons and a content container. A concrete
 * subclass resolves the views and passes them to this constructor, which keeps them in final
 * fields so callers can reach the buttons and container directly.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnExitRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnExitLeft;

  @NonNull
  public final FrameLayout frameContainer;

  public ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnExitRight,
      androidx.appcompat.widget.AppCompatButton btnExitLeft, FrameLayout frameContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitRight = btnExitRight;
    this.btnExitLeft = btnExitLeft;
    this.frameContainer = frameContainer;
  }
}
