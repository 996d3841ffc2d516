/*
 * Abstract base for an ad card binding. It holds the title, icon, button text and frame views that
 * a subclass passes in. It has no layout variables. Its static inflate helper lets DataBindingUtil
 * build the concrete binding for this layout.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;

public abstract class CardAdBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView titleText;
  public final ImageView iconImage;
  public final TextView buttonText;
  public final FrameLayout layout;

  /**
   * AdCardItemBinding passes 0 for the field count, so no observable fields are tracked. Of the
   * five views, the CardView argument is the one not assigned to a field.
   */
  public CardAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView buttonText, FrameLayout layout,
      CardView itemCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.buttonText = buttonText;
    this.layout = layout;
  }

  /** The layout has no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** Inflates layout camera_ad_waterfall_style, whose binding the data-binding mapper makes (AdCardItemBinding). */
  public static CardAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic return is inferred as CardAdBinding, so the binding made for this layout must
    // extend this class or the assignment fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.camera_ad_waterfall_style, parent, attachToParent);
  }
}
