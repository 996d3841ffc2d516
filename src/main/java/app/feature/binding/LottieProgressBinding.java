/*
 * Abstract binding for a layout with a Lottie animation, a message text, an icon, a progress bar
 * and a constraint container, each kept as a public final field set once in the constructor. It
 * has no inflate helper, so a subclass supplies the views.
 */
package app.feature.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.appicon.AppIconImageView;

public abstract class LottieProgressBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView lottieAnimationView
            , TextView messageView
            , ImageView iconView
            , AppIconImageView appIconImageView
            , ProgressBar progressBar
            , ConstraintLayout containerLayout
            ) {
        // The AppIconImageView argument is accepted but not stored; the other five arguments map
        // onto the fields in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = lottieAnimationView;
        this.messageView = messageView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
    }

}
