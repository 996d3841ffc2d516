/*
 * Holds a constraint root, a Lottie animation view, title and subtitle text views and an included
 * image item binding. The constructor stores each one unchanged after ViewDataBinding receives the
 * binding component, root view and local field count. Subclasses supply the views, and
 * includedBinding gives them access to the views of the included layout.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ImageItemBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageItemBinding includedBinding;

    public LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, LottieAnimationView animationView,
                             TextView titleView, TextView subtitleView,
                             ImageItemBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includedBinding = includedBinding;
    }

}
