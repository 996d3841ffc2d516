/*
 * Holds the two views of a container layout, a FrameLayout and the root ConstraintLayout, as final
 * fields set once by the constructor over the ViewDataBinding base.
 */
package ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
