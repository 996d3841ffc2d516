/*
 * Abstract base over o0Ooo0O_2 for a layout with a Lottie animation, a title, a subtitle and a
 * nested toolbar binding, all kept in final fields set by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class LottieBinding extends o0Ooo0O_2 {
    
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Holds another binding object, not a view, so the toolbar's views are reached through its
     * fields.
     */
    public final ToolbarContentBinding contentBinding;


    public LottieBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout
        , LottieAnimationView animationView
        , TextView titleView
        , TextView subtitleView
        , ToolbarContentBinding contentBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentBinding = contentBinding;
    }

}
