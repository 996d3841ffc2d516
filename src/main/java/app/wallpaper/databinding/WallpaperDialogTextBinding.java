/*
 * Abstract binding for a dialog with four text choices, kept as final public fields. The
 * constructor's last parameter is named lockCancel and is stored in lockCancelText. Subclasses
 * pass the four text views in parameter order: screen, desktop, screen-and-desktop, cancel.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperDialogTextBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final AppCompatTextView lockScreenText;
  public final AppCompatTextView lockDesktopText;
  public final AppCompatTextView lockScreenAndDesktopText;
  public final AppCompatTextView lockCancelText;

  public WallpaperDialogTextBinding(Object bindingComponent, View root,
      int localFieldCount, AppCompatTextView lockScreenText,
      AppCompatTextView lockDesktopText,
      AppCompatTextView lockScreenAndDesktopText,
      AppCompatTextView lockCancel) {
    super(bindingComponent, root, localFieldCount);
    this.lockScreenText = lockScreenText;
    this.lockDesktopText = lockDesktopText;
    this.lockScreenAndDesktopText = lockScreenAndDesktopText;
    this.lockCancelText = lockCancel;
  }
}
