/*
 * Abstract holder for a button layout's views. The constructor passes its first three arguments to
 * the superclass and keeps the five given views in public final fields. The argument order differs
 * from the field order: actionButton, subtitleView, iconView, titleView, then the
 * ConstraintLayout.
 */
package app.feature.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ButtonBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
  public static final int DEFAULT_VALUE;

  public final Button actionButton;

  public final ConstraintLayout actionConstraintLayou;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView subtitleView, ImageView iconView, TextView titleView,
      ConstraintLayout actionConstraintLayou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.actionConstraintLayou = actionConstraintLayou;
  }
}
