/*
 * Turns raw touch events on a view into pinch-scale, single-tap, double-tap and long-press
 * gestures and forwards them to one optional callback. onTouch feeds every event to the scale
 * detector first and passes it to the gesture detector only while no pinch is running, so a
 * two-finger zoom does not also fire taps or presses. The tap and press gestures report
 * coordinates relative to the view, and flings are swallowed with no callback.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CameraXPreviewViewTouchListener2 implements View.OnTouchListener {

  /**
   * May stay null; every forward checks it first, so gestures are simply dropped until a callback
   * is assigned.
   */
  public PreviewGestureCallback listener;
  public GestureDetector gestureDetector;
  public ScaleGestureDetector scaleDetector;

  /**
   * Instance field initializers run before this body, so scaleListener and gestureListener are
   * already non-null here even though they are declared further down.
   */
  public CameraXPreviewViewTouchListener2(Context context) {
    gestureDetector = new GestureDetector(context, gestureListener);
    scaleDetector = new ScaleGestureDetector(context, scaleListener);
  }

  /**
   * The scale factor is relative to the previous scale event, e.g. 1.1 when the finger span grew
   * by 10% since the last one; returning true lets the detector measure the next factor from the
   * current span, so the callback must accumulate the values itself.
   */
  public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
          float factor = detector.getScaleFactor();
          if (listener != null) {
            listener.onScale2(factor);
          }
          return true;
      }
  };


  /**
   * onSingleTapConfirmed fires only after the double-tap timeout passes with no second tap, so a
   * double tap reaches onDoubleTap2 without a single-tap call before it.
   */
  public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
      if (listener != null) {
        listener.onSingleTapConfirmed2(event.getX(), event.getY());
      }
      return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      if (listener != null) {
        listener.onDoubleTap2(e.getX(), e.getY());
      }
      return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
      if (listener != null) {
        listener.onLongPress2(e.getX(), e.getY());
      }
    }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
          // Flings are consumed without any action
          return true;
      }
  };

  public interface PreviewGestureCallback {
    void onScale2(float scale);

    void onLongPress2(float x, float y);

    void onDoubleTap2(float x, float y);

    void onSingleTapConfirmed2(float x, float y);
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    scaleDetector.onTouchEvent(motionEvent);
    // Taps and presses are only recognised while no pinch is in progress
    if (!scaleDetector.isInProgress()) {
      gestureDetector.onTouchEvent(motionEvent);
    }
    // Consuming every event, ACTION_DOWN included, keeps the rest of each gesture coming to this
    // listener.
    return true;
  }
}
