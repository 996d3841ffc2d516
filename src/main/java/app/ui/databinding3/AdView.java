/*
 * Binding base that keeps only the ImageView of the three views it receives; the
 * LottieAnimationView and its FrameLayout are not stored. GuideLottieBinding extends it, and the
 * first three arguments go to the o0Ooo0O_2 base.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdView extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    // views
    public final ImageView image;


    public static final int defaultId = 0;

    public AdView(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image, LottieAnimationView lottieView, FrameLayout lottieLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
