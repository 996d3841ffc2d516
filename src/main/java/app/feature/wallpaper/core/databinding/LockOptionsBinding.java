/*
 * Abstract base that passes root and field count to ViewDataBinding and exposes the four option
 * text views, cancel, desktop, screen and screen-and-desktop, as public final fields for
 * LockDialogBinding to fill.
 */
package app.feature.wallpaper.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LockOptionsBinding extends ViewDataBinding {
  public static final int INDEX_ROOT = 0;
  public final AppCompatTextView lockCancel;
  public final AppCompatTextView lockDesktop;
  public final AppCompatTextView lockScreen;
  public final AppCompatTextView lockScreenAndDesktop;
  public LockOptionsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView lockCancel, AppCompatTextView lockDesktop, AppCompatTextView lockScreen, AppCompatTextView lockScreenAndDesktop) {
    super(bindingComponent, root, localFieldCount);
    this.lockCancel = lockCancel;
    this.lockDesktop = lockDesktop;
    this.lockScreen = lockScreen;
    this.lockScreenAndDesktop = lockScreenAndDesktop;
  }
}
