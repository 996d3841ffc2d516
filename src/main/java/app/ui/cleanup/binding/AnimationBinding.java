/*
 * Declares the typed view fields of a data binding for a layout with a Lottie animation, a message
 * text, a header view and an action item, so callers can reach these views directly once a
 * subclass has built the binding.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ImageItemBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final TextView messageText;

    public final DefaultInstance headerView;
    public final ImageItemBinding actionView;

    /**
     * The super call sets up the root and the observed field count; the frame layout argument is
     * accepted but stored in no field, so callers reach only the four views kept here.
     */
    public AnimationBinding(Object dataBindingComponent, View root, int localFieldCount, DefaultInstance headerView,
                            LottieAnimationView animationView,
                            TextView messageText, ImageItemBinding actionView, FrameLayout actionContainer) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.animationView = animationView;
        this.messageText = messageText;
        this.actionView = actionView;
    }
}
