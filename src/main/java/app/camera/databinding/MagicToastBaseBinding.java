/*
 * Abstract binding base for a toast-style layout, exposing a Lottie animation view and a tips text
 * view as public final fields set once by the constructor.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MagicToastBaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    // 视图
    public final LottieAnimationView animationView;
    public final AppCompatTextView tipsView;
    // 构造
    public MagicToastBaseBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, AppCompatTextView tipsView) {
        // MagicToastBinding passes 0 here, as it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;// LottieAnimationView
        this.tipsView = tipsView;// AppCompatTextView
    }
}
