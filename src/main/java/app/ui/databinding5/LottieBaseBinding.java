/*
 * Abstract base binding for a layout with a LottieAnimationView; its constructor forwards the
 * component, root and local field count to o0Ooo0O_2.
 */
package app.ui.databinding5;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LottieAnimationView animation) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
