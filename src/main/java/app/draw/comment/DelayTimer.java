/*
 * Runs a pausable one-shot timer on the main thread that calls either onFirstDelay or
 * onSecondDelay, chosen by the type passed to start. start posts the matching message. pause
 * removes it, remembers which one was pending and subtracts the elapsed time from delay. resume
 * reposts it for the time left, and reset drops everything. One callback serves both messages and
 * is replaced on each start.
 */
package app.draw.comment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class DelayTimer implements Handler.Callback {
    /**
     * Message codes; pendingMessage holds one of them, or 0 when nothing is paused.
     */
    private static final int FIRST_DELAY_WHAT = 20;
    private static final int SECOND_DELAY_WHAT = 21;
    /**
     * start types; any other value stores the callback and times but posts nothing.
     */
    private static final int TYPE_START_DELAY = 1;
    private static final int TYPE_END_DELAY = 2;

    public final Handler handler;
    public TimerCallback callback;
    public long startTime, delay;
    public int pendingMessage = 0;

    public DelayTimer() {
        // Bound to the main looper, so the callbacks run on the main thread whichever thread calls
        // start.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == FIRST_DELAY_WHAT) {
            // Removes any other queued message with the same code, so two starts of one type fire
            // the callback once.
            handler.removeMessages(FIRST_DELAY_WHAT);
            if (callback != null) {
                callback.onFirstDelay();
            }
        } else if (msg.what == SECOND_DELAY_WHAT) {
            handler.removeMessages(SECOND_DELAY_WHAT);
            if (callback != null) {
                callback.onSecondDelay();
            }
        }
        return true;
    }

    public void start(TimerCallback callback, int type, int delay) {
        this.callback = callback;
        // Uptime, not wall-clock time; pause measures the elapsed run from here.
        startTime = SystemClock.uptimeMillis();
        this.delay = delay;
        if (type == TYPE_START_DELAY) {
            handler.sendEmptyMessageDelayed(FIRST_DELAY_WHAT, delay);
        } else if (type == TYPE_END_DELAY) {
            handler.sendEmptyMessageDelayed(SECOND_DELAY_WHAT, delay);
        }
    }

    public void resume() {
        startTime = SystemClock.uptimeMillis();
        // A pause that came after the delay had already run out leaves a negative remainder; this
        // reposts it at once.
        long delay = this.delay < 0 ? 0 : this.delay;
        if (pendingMessage == SECOND_DELAY_WHAT) {
            handler.sendEmptyMessageDelayed(SECOND_DELAY_WHAT, delay);
        } else if (pendingMessage == FIRST_DELAY_WHAT) {
            handler.sendEmptyMessageDelayed(FIRST_DELAY_WHAT, delay);
        }
        // With nothing pending, resume posts nothing but still moves startTime.
        pendingMessage = 0;
    }

    public void pause() {
        if (handler.hasMessages(FIRST_DELAY_WHAT)) {
            handler.removeMessages(FIRST_DELAY_WHAT);
            pendingMessage = FIRST_DELAY_WHAT;
            // Example: start with 3000 ms, pause 1000 ms later, delay becomes 2000, and resume
            // fires after 2000 ms more.
            long duration = SystemClock.uptimeMillis() - startTime;
            this.delay = this.delay - duration;
        } else if (handler.hasMessages(SECOND_DELAY_WHAT)) {
            handler.removeMessages(SECOND_DELAY_WHAT);
            pendingMessage = SECOND_DELAY_WHAT;
            long duration = SystemClock.uptimeMillis() - startTime;
            this.delay = this.delay - duration;
        }
    }

    public void reset() {
        pendingMessage = 0;
        startTime = 0;
        delay = 0;
        // A null token removes every message and callback queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public interface TimerCallback {
        void onFirstDelay();

        void onSecondDelay();
    }

}
