package solvevik.core.content.impl.ui.widget;

import android.os.SystemClock;
import android.view.View;

/** A click listener that passes on one click at most every half second, as onSingleClick. */
public abstract class SingleClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= 500) {
            lastClickTime = now;
            onSingleClick();
        }
    }

    public void onSingleClick() {
    }
}
