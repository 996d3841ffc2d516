/*
 * Layout that intercepts every touch and decides whether it falls outside an anchor view. It turns
 * the touch into the anchor's own coordinates by subtracting the anchor's on-screen position
 * relative to this layout. Touches inside the anchor go on to the children; any other touch
 * notifies the listener and is consumed. With no anchor set, every touch counts as outside.
 */
package dislike.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class OutsideTouchLayout extends RelativeLayout {
    public View anchorView;
    public int[] screenLocation = new int[2];
    public int[] anchorLocation = new int[2];
    public Rect hitRect = new Rect();
    public Listener listener;

    public OutsideTouchLayout(Context context) {
        super(context);
    }

    public OutsideTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutsideTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean isOutside = true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (hitRect != null) {
            View anchor = anchorView;
            if (anchor != null) {
                this.getLocationOnScreen(screenLocation);
                anchor.getLocationOnScreen(anchorLocation);
                // Example: layout at (0,100), anchor at (50,300) gives (50,200); a touch at
                // (60,210) maps to (10,10), inside a 100x40 anchor.
                int relativeX = anchorLocation[0] - screenLocation[0];
                int relativeY = anchorLocation[1] - screenLocation[1];
                int touchX = x - relativeX;
                int touchY = y - relativeY;
                hitRect.set(0, 0, anchor.getWidth(), anchor.getHeight());
                isOutside = !hitRect.contains(touchX, touchY);
            }
        }
        if (!isOutside) {
            // Not intercepting lets the touch reach the anchor and other children normally.
            return false;
        }
        Listener listener = this.listener;
        if (listener != null) {
            listener.onOutsideTouch();
        }
        // Intercepting consumes the rest of the gesture, so children receive no further events
        // from it.
        return true;
    }

    public void setCallback(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onOutsideTouch();
    }
}
