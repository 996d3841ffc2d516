/*
 * Abstract binding for a task result layout with a shimmer text, a Lottie animation, title,
 * subtitle, time and description texts, an icon and a frame. It also holds a TimeDisplay item in
 * mTaskItem and declares setTaskItem for subclasses to implement; unlike its neighbours, it has no
 * inflate helper or DEFAULT_VALUE constant.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.time.clock.TimeDisplay;
import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class ShimmerResultBaseBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, so it stays null until something outside the class sets the
     * public field.
     */
    public TimeDisplay mTaskItem;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ShimmerTextView shimmerText;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView descView;

    public ShimmerResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , TextView titleView
            , LottieAnimationView lottieAnimationView
            , TextView subtitleView
            , Barrier barrier
            , ImageView iconView
            , ShimmerTextView shimmerText
            , TextView timeView
            , View view
            , TextView descView
            ) {
        // The Barrier and the plain View arguments are accepted but not stored; the other eight
        // views map onto fields in the order given, so the two leading TextViews must not be
        // swapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.animationView = lottieAnimationView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.shimmerText = shimmerText;
        this.timeView = timeView;
        this.descView = descView;
    }

    /**
     * The parameter is nullable, so an implementation has to accept null.
     */
    public abstract void setTaskItem(@Nullable TimeDisplay taskItem);

}
