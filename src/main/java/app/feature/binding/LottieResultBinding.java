/*
 * Abstract base holding a screen's two TextViews, its LottieAnimationView and its root
 * ConstraintLayout. The constructor hands the field count to o0Ooo0O_2 and keeps each view given
 * by the subclass in a final field.
 */
package app.feature.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieResultBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int bindingVersion = 0;

    public final TextView titleText;
    public final LottieAnimationView animationView;
    public final TextView descText;
    public final ConstraintLayout rootLayout;

    public LottieResultBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , LottieAnimationView animationView
            , TextView descText
            , ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        this.descText = descText;
        this.rootLayout = rootLayout;
    }
}
