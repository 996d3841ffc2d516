/*
 * Touch listener that sets the activity's isChanged flag on every press-down and returns false so
 * the touch is not consumed.
 */
package app.background.ui

import android.view.MotionEvent
import android.view.View
import app.changebg.BackgroundEditActivity

internal class TouchFlagListener(private val activity: BackgroundEditActivity) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.isChanged = true
        }
        return false
    }
}
