/*
 * Confirm-button listener that starts an alpha animation on the clicked view, then dismisses the
 * held dialog at once without waiting for the animation.
 */
package adconfig;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

public class FadeDismissListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public FadeDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
    
    
    @Override
    public void onClick(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0.f, 1.f, 300.f).start();
        dialog.dismiss();
    }
}
