/*
 * Hides a PushView when run, using the same closing steps as the click listener: it stops the
 * animation and sets the view GONE.
 */
package app.dp.push;

import android.view.View;

public class PushHideRunnable implements Runnable {
    public final PushView pushView;

    public PushHideRunnable(final PushView view) {
        pushView = view;
    }

    @Override
    public void run() {
        pushView.clearAnimation();
        pushView.setVisibility(View.GONE);
    }
}
