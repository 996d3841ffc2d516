/*
 * Closes the sort popup when a touch lands outside it.
 */
package sort.ui

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class TouchDismissListener(val popupWindow: SortPopWindow) : View.OnTouchListener {

    /**
     * Always returns false, leaving the event unconsumed.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
        }
        return false
    }

}
