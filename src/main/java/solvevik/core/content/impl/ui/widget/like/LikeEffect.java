package solvevik.core.content.impl.ui.widget.like;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * The like button's effect: when a not-yet-liked button is released, it pops (grows and returns). It never takes the
 * touch, so the click goes on.
 */
public class LikeEffect {
    public final Activity activity;

    public LikeEffect(Activity activity) {
        this.activity = activity;
    }

    public boolean onTouch(final View view, boolean liked, MotionEvent event) {
        if (view != null && !liked && event.getAction() == MotionEvent.ACTION_UP) {
            view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(120).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
                }
            }).start();
        }
        return false;
    }
}
