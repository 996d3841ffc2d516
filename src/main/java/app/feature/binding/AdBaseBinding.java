/*
 * Abstract holder for the views of an ad layout. The constructor passes its first three arguments
 * to the superclass and keeps seven of the given views in public final fields, where subclasses
 * and callers can reach them. AdLayoutBinding2 supplies these views from its bindings array.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.appicon.AppIconImageView;
import ui.image.RecyclingImageView;

public abstract class AdBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
  public static final int DEFAULT_VALUE;

  public final TextView adAttribution;

  public final ImageButton adCloseIv;

  public final FrameLayout adLayout;

  public final TextView descTv;

  public final ShapeableImageView iconImageView;

  public final RecyclingImageView logo;

  public final TextView titleTv;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional. Each subclass must cast its bindings slots into exactly this order,
   * or the casts fail at the call site.
   */
  public AdBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adAttribution, ImageButton adCloseIv, FrameLayout adLayout,
      TextView descTv, AppIconImageView iconIV, ShapeableImageView iconImageView,
      RecyclingImageView logo, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttribution = adAttribution;
    this.adCloseIv = adCloseIv;
    this.adLayout = adLayout;
    this.descTv = descTv;
    this.iconImageView = iconImageView;
    this.logo = logo;
    this.titleTv = titleTv;
  }
}
