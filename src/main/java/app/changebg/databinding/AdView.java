/*
 * Abstract binding type that passes the binding component, root view and local field count to
 * o0Ooo0O_2 and keeps the back button, use-now button, pager, Lottie animation and two text views
 * in public final fields; PagerActivityBinding fills them from a view array.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdView extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    /**
     * NO_FLAG is set in the static block, so it is not a compile-time constant: other classes read
     * it at run time and cannot use it as a switch case label.
     */
    public static final int NO_FLAG;
    public final AppCompatImageButton backButton;
    public final AppCompatButton nowUseButton;
    public final ViewPager2 imagePager;
    public final LottieAnimationView fingerAnimation;
    public final TextView titleView;
    public final TextView tipsView;

    static {
        NO_FLAG = 0;
    }

    public AdView(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, AppCompatButton nowUseButton, ConstraintLayout clBtn,
            ViewPager2 imagePager, LottieAnimationView fingerAnimation, TextView titleView, TextView tipsView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nowUseButton = nowUseButton;
        this.imagePager = imagePager;
        this.fingerAnimation = fingerAnimation;
        this.titleView = titleView;
        this.tipsView = tipsView;
    }
}
