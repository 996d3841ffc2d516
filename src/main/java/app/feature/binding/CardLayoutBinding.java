/*
 * Abstract holder for a card layout that holds ad containers. The constructor passes its first
 * three arguments to the superclass and stores six of the given views, including both FrameLayouts
 * and the CardView, in public final fields.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.appicon.AppIconImageView;

public abstract class CardLayoutBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
  public static final int DEFAULT_VALUE;

  public final FrameLayout adLayout;

  public final FrameLayout adView;

  public final CardView cardView;

  public final ConstraintLayout cardViewLayout;

  public final ImageView icon;

  public final ImageView ivArrow;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional. The six stored views come first, in field order, and the
   * AppIconImageView and TextView follow them.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout adView, CardView cardView, ConstraintLayout cardViewLayout,
      ImageView icon, ImageView ivArrow, AppIconImageView iconIV, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.cardView = cardView;
    this.cardViewLayout = cardViewLayout;
    this.icon = icon;
    this.ivArrow = ivArrow;
  }
}
