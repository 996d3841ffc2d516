/*
 * Base binding that holds two image views and a text view given by a subclass, plus an AppEntry
 * that subclasses set through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.cache.AppEntry;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractImageTextBinding extends o0Ooo0O_2 {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleView;

  /**
   * Public and not final, unlike the views; nothing here assigns it, so it stays null until a
   * subclass sets it.
   */
  public AppEntry viewModel;

  public AbstractImageTextBinding(Object component, View root, int index, ImageView icon,
      ImageView secondIcon, TextView label) {
    super(component, root, index);
    this.leftIcon = icon;
    this.rightIcon = secondIcon;
    this.titleView = label;
  }

  public abstract void setViewModel(AppEntry item);
}
