/*
 * Sets the activity's isChanged flag on ACTION_DOWN, which lets scrolling drive tab selection.
 * Returning false leaves the event to the view's own handling.
 */
package app.changebg.editor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.changebg.BackgroundEditActivity

class TouchFlagListener(private val activity: BackgroundEditActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent) :Boolean{
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.isChanged = true
        }
        return false
    }
}
