/*
 * Holds the views of a full-size native ad layout, which adds a Lottie animation view and an inner
 * content layout to the title, description, icon, logo, close button and frame container. The
 * constructor passes the binding component, root and local field count to the base class and keeps
 * the views it exposes in final fields. inflate leaves choosing and building the concrete binding
 * to DataBindingUtil.
 */
package app.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AdContentBinding extends o0Ooo0O_2
{
   public AdContentBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView buttonTv, ImageButton closeIv, TextView descTv,
                           ImageView iconIv, ImageView logoIv, LottieAnimationView lottieView,
                           TextView titleTv, FrameLayout containerLayout,
                           ConstraintLayout contentLayout, ConstraintLayout rootLayout)
   {
      super(bindingComponent, root, localFieldCount);
      this.closeButton = closeIv;
      this.descText = descTv;
      this.iconImage = iconIv;
      this.logoImage = logoIv;
      this.lottieView = lottieView;
      this.titleText = titleTv;
      this.containerLayout = containerLayout;
      this.rootLayout = rootLayout;
   }

   public final ImageButton closeButton;

   public final TextView descText;

   public final ImageView iconImage;

   public final ImageView logoImage;

   public final LottieAnimationView lottieView;

   public final TextView titleText;

   public final FrameLayout containerLayout;

   public final ConstraintLayout rootLayout;

   public static final int layoutId = 0;

   /** Inflates the layout this binding is made for (api_full_native, as AdViewFactory maps it), as data binding does. */
   public static AdContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                          boolean attachToRoot) {
      // DataBindingUtil picks the binding class registered for this layout id, and attachToRoot
      // decides whether the new tree is added to root. The generic result is inferred as
      // AdContentBinding, so a layout registered with another binding class fails with a
      // ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, app.ad.view.AdView.api_full_native, root,
            attachToRoot);
   }
}
