/*
 * Shows a seek bar that is drawn and touched along its vertical axis. Width and height are swapped
 * when the size is measured and changed, the canvas is rotated before drawing, and touches set
 * progress from the y coordinate and report it to an optional listener.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas c) {
        // Rotate the canvas so the horizontal bar is drawn vertically
        c.rotate(-90);
        // After rotating by -90 degrees the content would sit above the view, so shifting by
        // -height along the rotated axis brings it back inside its bounds.
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if horizontal with swapped specs and then swaps the result back, e.g. a
        // 40x300 request is measured as 300x40 and reported as 40x300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The top edge maps to the maximum progress
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                if (progressListener != null) {
                    // Passes the clamped value read back from getProgress, not the raw computed
                    // one.
                    progressListener.onProgressChanged(getProgress());
                }
                // Repeats the swapped size change with the current size so the base class lays out
                // its track and thumb again for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            default:
                break;
        }
        // Every event is consumed while enabled, ACTION_UP included, even though only down and
        // move change progress.
        return true;
    }

    public OnProgressChangedListener progressListener;
    public void setOnProgressChanged(OnProgressChangedListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
