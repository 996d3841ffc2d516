/*
 * Abstract base for an ad layout with a rounded image. A subclass constructor passes in the title,
 * close button, button text, shaped image, description and container, and these are kept as final
 * fields. The static inflate helper asks DataBindingUtil to inflate the layout and build its
 * binding.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;

public abstract class ShapeImageBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView titleText;
  public final ImageButton closeButton;
  public final TextView buttonText;
  public final ShapeableImageView shapeImage;
  public final TextView descText;
  public final FrameLayout container;

  /**
   * The backgroundImage argument is accepted but not assigned to any field here, so subclasses
   * cannot reach it through this class.
   */
  public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton closeButton, TextView buttonText,
      ImageView backgroundImage, ShapeableImageView shapeImage, TextView descText,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.buttonText = buttonText;
    this.shapeImage = shapeImage;
    this.descText = descText;
    this.container = container;
  }

  /** Inflates layout camera_ad_style3, whose binding the data-binding mapper makes (NativeAdBinding). */
  public static ShapeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The result is inferred as ShapeImageBinding, so the binding made for this layout must extend
    // this class or the assignment throws ClassCastException. With attachToParent false, the root
    // is not added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.camera_ad_style3, parent, attachToParent);
  }
}
