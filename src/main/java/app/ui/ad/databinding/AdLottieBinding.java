/*
 * Abstract binding base for an ad layout with a Lottie animation. It holds eight non-null
 * references: icon, title, logo, close, animation, description, frame container and root layout.
 * The constructor forwards the component, root and local field count to ViewDataBinding, then
 * assigns the ad-prefixed parameters to the shorter field names. Parameters are positional, so a
 * subclass must pass them in the declared order.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdLottieBinding extends ViewDataBinding {
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView logoView;
    @NonNull public final ImageView closeView;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView descView;
    @NonNull public final FrameLayout container;
    @NonNull public final ConstraintLayout rootLayout;

    public AdLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adBtnView,
           ImageView adIconView, TextView adTitleView, ImageView adLogoView, ImageView adCloseView,
           LottieAnimationView adAnimView, TextView adDescView, FrameLayout adContainer, ConstraintLayout adBtnLayout,
           ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = adIconView;
        this.titleView = adTitleView;
        this.logoView = adLogoView;
        this.closeView = adCloseView;
        this.animationView = adAnimView;
        this.descView = adDescView;
        this.container = adContainer;
        // rootLayout takes the last parameter, root, which is separate from the _root given to
        // ViewDataBinding.
        this.rootLayout = root;
    }
    public static final int NO_INDEX = 0;

}
