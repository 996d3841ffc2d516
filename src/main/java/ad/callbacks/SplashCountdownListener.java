/*
 * Listens to a splash skip-view countdown: the start is only logged, and when the countdown
 * finishes the splash is closed through HeadlineSplashManager.handleClose with true.
 */
package ad.callbacks;

import lqd.widget.CountdownSkipView;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class SplashCountdownListener implements CountdownSkipView.CountdownListener {
    public final HeadlineSplashManager manager;

    public SplashCountdownListener(HeadlineSplashManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCountdownStart() {
        AdLogger.logDebug(KOMM.TAG, "HeadlineMessageSplash   Start time Count");
    }

    @Override
    public void onCountdownFinish() {
        AdLogger.logDebug(KOMM.TAG, "HeadlineMessageSplash   Countdown time finish");
        // handleClose is static, so the manager this listener was built with is passed in
        // explicitly.
        HeadlineSplashManager.handleClose(manager, true);
    }
}
