/*
 * Dismisses the folder popup when a touch is reported outside its bounds, logging the event first.
 * It always returns false, so no touch is consumed and the popup's normal touch handling still
 * runs.
 */
package app.folder.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(
    private val popup: FolderPopup
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The !! throws if a null event ever arrives.
        if (event!!.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 87),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 218)
            )
            popup.dismiss()
        }
        return false
    }
}
