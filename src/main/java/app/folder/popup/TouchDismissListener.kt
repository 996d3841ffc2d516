/*
 * Closes the folder popup when a touch lands outside it, logging a line first.
 */
package app.folder.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

internal class TouchDismissListener(private val popup: FolderPopupWindow) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                oO0OOOO0.oOo00OO(byteArrayOf(), 178),
                oO0OOOO0.oOo00OO(byteArrayOf(), 140)
            )
            popup.dismiss()
        }
        // Returning false leaves every event, the outside touch included, to the popup's normal
        // handling.
        return false
    }
}
