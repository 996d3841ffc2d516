/*
 * Hands every touch on its view to the gesture layer's detector and reports the detector's result
 * as whether the event was consumed.
 */
package app.player.layer.control;

import android.view.MotionEvent;
import android.view.View;

public class LayerTouchListener implements View.OnTouchListener {

    public final GestureLayer layer;

    public LayerTouchListener(GestureLayer layer) {
        this.layer = layer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return layer.gestureDetector.onTouchEvent(event);
    }
}
