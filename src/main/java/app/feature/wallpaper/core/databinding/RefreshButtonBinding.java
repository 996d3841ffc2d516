/*
 * Abstract base exposing one AppCompatButton as refreshButton; NetworkErrorBinding fills it, and
 * WallpaperFragmentBinding holds an instance of this type for its included layout.
 */
package app.feature.wallpaper.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshButtonBinding extends ViewDataBinding {
  public final AppCompatButton refreshButton;
  public RefreshButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton refreshButton) {
    super(bindingComponent, root, localFieldCount);
    this.refreshButton = refreshButton;
  }
}
