package lqd.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The skip button of the headline (pangle) native splash (layout tt_native_splash, id skip_view): it counts the
 * splash's seconds down, showing the seconds left, and tells its listener when the countdown starts and when it
 * runs out. Declared nowhere in the first commit: written from its callers in ad.callbacks (HeadlineSplashManager,
 * SplashCountdownListener, NativeSplashView), with the members they call.
 */
public class CountdownSkipView extends TextView {
    /** A splash shows for five seconds unless it is skipped. */
    private static final long DURATION_MS = 5000L;

    private CountdownListener listener;
    private CountDownTimer timer;

    public CountdownSkipView(Context context) {
        super(context);
    }

    public CountdownSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountdownListener listener) {
        this.listener = listener;
    }

    /** Starts the countdown again from the full length; a running one is stopped first. */
    public void startCountdown() {
        stopCountdown();
        if (listener != null) {
            listener.onCountdownStart();
        }
        timer = new CountDownTimer(DURATION_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                timer = null;
                setText("0");
                if (listener != null) {
                    listener.onCountdownFinish();
                }
            }
        }.start();
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface CountdownListener {
        void onCountdownStart();

        void onCountdownFinish();
    }
}
