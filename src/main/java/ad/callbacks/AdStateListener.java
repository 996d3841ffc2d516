/*
 * Click handler for a splash close control: it passes the manager and its current isShowing flag
 * to HeadlineSplashManager.handleClose.
 */
package ad.callbacks;

import android.view.View;

public class AdStateListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        HeadlineSplashManager.handleClose(target, target.isShowing);
    }

    public final HeadlineSplashManager target;
    public AdStateListener(HeadlineSplashManager t) {
        target = t;
    }
}
