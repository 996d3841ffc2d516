/*
 * Callback asking whether a touch on a view should be intercepted, given a down flag.
 */
package app.ui.view.listener

import android.view.View

interface OnViewTouchListener {
    fun onInterceptTouch(v: View, down: Boolean): Boolean
}
