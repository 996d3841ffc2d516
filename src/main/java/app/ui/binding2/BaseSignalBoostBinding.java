/*
 * Abstract holder for a signal boost screen binding. It stores two included bindings, three text
 * views and a Lottie view in public final fields, and passes the binding component, root view and
 * local field count to o0Ooo0O_2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;

public abstract class BaseSignalBoostBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final TextBindingBase headerBinding;
    public final ToolbarContentBinding includeWatchTip;
    public final TextView percentText;
    public final LottieAnimationView lottieView;
    public final TextView tipText;
    public final TextView titleText;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order
     * above. Swapping any of the three TextView arguments still compiles but binds the wrong
     * views.
     */
    public BaseSignalBoostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextBindingBase headerBinding, ToolbarContentBinding includeWatchTip, TextView percentText, LottieAnimationView lottieView, TextView tipText, TextView titleText, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.includeWatchTip = includeWatchTip;
        this.percentText = percentText;
        this.lottieView = lottieView;
        this.tipText = tipText;
        this.titleText = titleText;
    }
}
