/*
 * Declares an abstract data-binding base for a full-size ad layout: icon, title, logo, close
 * image, Lottie animation, description, container frame and root ConstraintLayout. The constructor
 * stores each of these in a final field. The static inflate helper goes through DataBindingUtil,
 * which returns whatever binding class is registered for ad_render_full_native. Callers that need
 * the concrete type, such as AdLottieBindingImpl, get it through that lookup rather than by a
 * direct constructor call.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractAdLottieBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;

    public final TextView titleView;

    public final ImageView logoView;

    public final ImageView closeView;

    public final LottieAnimationView lottieView;

    public final TextView descView;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass views taken from their bindings array. rootLayout must be assigned here
     * because AdLottieBindingImpl reads it right after this constructor returns.
     */
    public AbstractAdLottieBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonTextView, ImageView iconView, TextView titleView, ImageView logoView, ImageView closeView, LottieAnimationView lottieView, TextView descView, FrameLayout containerLayout, ConstraintLayout layout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.closeView = closeView;
        this.lottieView = lottieView;
        this.descView = descView;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }

    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }

    /** Inflates the full native ad's layout (ad_render_full_native) and binds it. */
    public static AbstractAdLottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.ad_render_full_native, root, attachToRoot);
    }
}
