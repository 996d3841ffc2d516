/*
 * Click handler that dismisses its NativeSplashView, passing the view's own adShown flag to
 * dismiss.
 */
package ad.callbacks;

import android.view.View;

public class SplashClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        NativeSplashView nativeSplashView = target;
        nativeSplashView.dismiss(nativeSplashView.adShown);
    }

    public final NativeSplashView target;
    public SplashClickListener(NativeSplashView view) {
        target = view;
    }
}
