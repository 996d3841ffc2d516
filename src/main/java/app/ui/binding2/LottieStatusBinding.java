/*
 * Abstract holder for a status screen's views: a Lottie animation, a ConstraintLayout content area
 * and four TextViews. It has no binding logic of its own. A subclass passes the views in through
 * the constructor, which forwards the first three arguments to o0Ooo0O_2 and stores the rest in
 * final public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final LottieAnimationView lottieView;

    public final TextView footerText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final ConstraintLayout contentLayout;

    /**
     * The parameter order (three texts, layout, animation, footer) differs from the field
     * declaration order, so callers must follow this list and not the fields.
     */
    public LottieStatusBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView primaryText,
                               TextView secondaryText,
                               TextView tertiaryText,
                               ConstraintLayout contentLayout,
                               LottieAnimationView lottieView,
                               TextView footerText) {
        // The superclass is constructed first, so the fields below are null until it returns.
        super(bindingComponent, root, localFieldCount);

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;

        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.footerText = footerText;
    }

}
