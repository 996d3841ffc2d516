/*
 * Touch listener that dismisses the sort popup when a touch lands outside it. It returns false in
 * every case, so it never consumes the event.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class DismissOnTouchListener(val popupWindow: SortPopupWindow) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            return false
        }

        return false
    }

}
