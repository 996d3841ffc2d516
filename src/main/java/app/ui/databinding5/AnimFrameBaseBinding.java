/*
 * Abstract base for bindings of a layout with an image, a frame and a Lottie animation. Its
 * constructor forwards the binding component, root view and local field count to o0Ooo0O_2, then
 * keeps the three views in final public fields for subclasses and callers.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimFrameBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int NONE = 0;
    public final ImageView image;
    public final FrameLayout frame;
    public final LottieAnimationView animation;

    public AnimFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView image,
                                FrameLayout frame,
                                TextView titleView,
                                LottieAnimationView animation,
                                ImageView bottomView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.image = image;

        this.frame = frame;

        this.animation = animation;
    }

}
