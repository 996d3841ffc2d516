/*
 * Abstract data-binding base for a menu icon row bound to a Placeholder, holding the title, icon
 * image, Lottie and tip views as final fields. Subclasses implement setData; the one shown stores
 * the object in data and marks itself dirty.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.core.data.local.model.Placeholder;

public abstract class MenuIconBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconView;

  public final LottieAnimationView lottieIcon;

  public final TextView tipText;

  public Placeholder data;

  public MenuIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, FrameLayout layoutIcon,
      LottieAnimationView lottieIcon, TextView tipText, TextView iconDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.lottieIcon = lottieIcon;
    this.tipText = tipText;
  }

  public abstract void setData(Placeholder data);
}
