/*
 * Runs the click listener only for valid touches and reports every touch as handled.
 */
package app.ui.listener2

import android.view.View
import app.ui.view.listener.OnViewTouchListener

class SingleClickListener(
        private val clickListener: View.OnClickListener?,
) : OnViewTouchListener {

    override fun onInterceptTouch(v: View, valid: Boolean): Boolean {
        if (valid) clickListener?.onClick(v)
        // Returns true even when valid is false or no listener is set.
        return true
    }

}
