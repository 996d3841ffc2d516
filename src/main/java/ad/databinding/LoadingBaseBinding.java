/*
 * Keeps the ad and loading FrameLayouts of a loading layout as final fields over the
 * ViewDataBinding base. Unlike the other base bindings, it has no root layout field; the subclass
 * stores the root itself.
 */
package ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  // progressBar is accepted but not kept
  public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }
}
