/*
 * Abstract base that forwards component, root view and field count to o0Ooo0O_2, then keeps three
 * views. The first text argument becomes titleView, the LottieAnimationView becomes animationView
 * and the last text argument becomes subtitleView. The AppCompatImageView argument is taken but
 * not stored.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseLottieBinding extends o0Ooo0O_2 {
    public static final int baseId = 0;
    public final AppCompatTextView titleView;
    public final LottieAnimationView animationView;
    public final AppCompatTextView subtitleView;

    public BaseLottieBinding(Object component, View root, int fieldCount, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView) {
        super(component, root, fieldCount);
        this.titleView = appCompatTextView4;
        this.animationView = lottieAnimationView;
        this.subtitleView = appCompatTextView;
    }
}
