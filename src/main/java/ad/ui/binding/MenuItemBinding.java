/*
 * Abstract data-binding base for a menu row bound to a Segment, holding the title, icon image,
 * Lottie, tip and arrow views as final fields and leaving setData to subclasses. arrowView is
 * taken from the last constructor argument, a TextView, so callers must pass the arrow text there.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.core.data.local.model.Segment;

public abstract class MenuItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconView;

  public final LottieAnimationView lottieIcon;

  public final TextView tipText;

  public final TextView arrowView;

  public Segment data;

  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, TextView titleText, ImageView iconIv, FrameLayout layoutIcon,
      LottieAnimationView lottieIcon, TextView tipText, TextView iconDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconIv;
    this.lottieIcon = lottieIcon;
    this.tipText = tipText;
    this.arrowView = iconDesc;
  }

  public abstract void setData(Segment data);
}
