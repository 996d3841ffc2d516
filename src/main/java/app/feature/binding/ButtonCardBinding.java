/*
 * Abstract holder for a card layout with an action button. The constructor passes its first three
 * arguments to the superclass and stores six of the given views in public final fields for
 * subclasses and callers.
 */
package app.feature.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ButtonCardBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
  public static final int DEFAULT_VALUE;

  public final Button actionButton;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView descView;

  public final ConstraintLayout contentLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional: actionButton, subtitleView and iconView come before the two
   * CardViews, followed by titleView, descView and contentLayout.
   */
  public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView subtitleView, ImageView iconView, CardView cardView,
      CardView secondCardView, TextView titleView, TextView descView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descView = descView;
    this.contentLayout = contentLayout;
  }
}
