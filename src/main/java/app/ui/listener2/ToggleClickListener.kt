/*
 * Routes each intercepted touch to one of two optional click listeners, chosen by the valid flag.
 */
package app.ui.listener2

import android.view.View
import app.ui.view.listener.OnViewTouchListener

class ToggleClickListener(
    private val trueListener: View.OnClickListener?,
    private val falseListener: View.OnClickListener?
) : OnViewTouchListener {
    override fun onInterceptTouch(v: View, valid: Boolean): Boolean {
        if (valid) {
            if (trueListener != null) trueListener.onClick(v)
        } else {
            // For example, valid=false calls falseListener.onClick(v).
            if (falseListener != null) falseListener.onClick(v)
        }
        // Returns true in both branches, so the touch counts as consumed even with no listener.
        return true
    }
}
