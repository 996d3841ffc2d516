/*
 * Turns a touch stream into clicks. A subclass may claim any event through consumeTouch; otherwise
 * each ACTION_UP (action 1) stamps lastTouchTime and calls onClick. Every event is reported as
 * handled.
 */
package app.number.anim.view;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickTouchListener implements View.OnTouchListener {
    public long lastTouchTime;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.consumeTouch(v, event)) {
            return true;
        }
        if (event.getAction() == 1) {
            this.lastTouchTime = SystemClock.elapsedRealtime();
            this.onClick(v);
        }
        return true;
    }

    public abstract boolean consumeTouch(View view, MotionEvent event);

    public abstract void onClick(View view);
}
