/*
 * Widens a view's touch handling: a gesture that starts inside hitRect is forwarded to the
 * delegate view until it ends. Later moves and the up are tested against hitRect grown by the
 * touch slop, and each forwarded event is moved to the delegate's centre or to a point outside it.
 */
package app.ui.support;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class ExpandedTouchDelegate extends TouchDelegate {

    public Rect hitRect;

    public Rect expandedRect;
    public View delegateView;
    public int slop;

    /**
     * Set on down and read by later events of the same gesture.
     */
    public boolean wasInside;

    public ExpandedTouchDelegate(Rect hitRect, View delegateView) {
        super(hitRect, delegateView);
        this.hitRect = hitRect;
        slop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        expandedRect = new Rect(hitRect);
        // A negative inset grows the rect: with slop 8, (10,10,50,50) becomes (2,2,58,58).
        expandedRect.inset(-slop, -slop);

        this.delegateView = delegateView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean should = false;
        boolean inside = true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (hitRect.contains(x, y)) {
                    wasInside = true;
                    should = true;
                    inside = true;
                } else {
                    wasInside = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A gesture whose down fell outside hitRect forwards nothing and returns false.
                should = wasInside;
                if (should) {
                    inside = expandedRect.contains(x, y);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the gesture, so later moves are ignored until the next down inside.
                if (wasInside) {
                    wasInside = false;
                    should = true;
                    inside = true;
                }
                break;
        }

        boolean consumed = false;
        if (should) {
            View delegate = this.delegateView;
            if (inside) {
                // The passed event itself is relocated, to the centre so the delegate sees it
                // within its bounds.
                event.setLocation(delegate.getWidth() / 2, delegate.getHeight() / 2);
            } else {
                // Move the event outside the view so it is treated as leaving it
                int offset = -(slop * 2);
                // With slop 8 this is (-16,-16), past the delegate's own slop margin.
                event.setLocation(offset, offset);
            }
            // A delegate that is not visible receives nothing and the event counts as not
            // consumed.
            if (delegate.getVisibility() == View.VISIBLE) {
                consumed = delegate.dispatchTouchEvent(event);
            }
        }
        return consumed;
    }
}
