/*
 * A RecyclerView that shares touches with its parent. It claims the gesture on down, then on each
 * move gives it back when the drag from the down point is more vertical than horizontal. If
 * dispatching throws IllegalArgumentException, the error is logged and the event is reported as
 * not handled.
 */
package com.bytedance.sdk.dp.core.view.rv;

import app.ui.support.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class DPHorizontalRecyclerView extends RecyclerView {

    public int downX;
    public int downY;

    public DPHorizontalRecyclerView(Context context) {
        super(context);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Claimed at once, so the parent cannot intercept before the direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (ev.getX() - downX);
                int moveY = (int) (ev.getY() - downY);
                // Uses the total offset from the down point. An offset of dx 10, dy 30 releases
                // the gesture to the parent, while equal offsets keep it here.
                if (Math.abs(moveX) < Math.abs(moveY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            Logger.error("DPHorizontalRecyclerView", "dispatchTouchEvent error ", ex);
        }
        // Reached only after a logged IllegalArgumentException.
        return false;
    }
}
