/*
 * Provides one shared touch listener that hides the view it is attached to on each touch event.
 */
package app.spinner

import android.view.MotionEvent
import android.view.View

class HideOnTouchListener : View.OnTouchListener {
    override fun onTouch(touchedView: View, motionEvent: MotionEvent?): Boolean {
        touchedView.visibility = View.INVISIBLE
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }

    companion object {
        @JvmField
        val TOUCH_LISTENER = HideOnTouchListener()
    }
}
