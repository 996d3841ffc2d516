/*
 * Callback for a view click that returns a Boolean to its caller.
 */
package app.ui.view.listener

import android.view.View

interface OnViewClickListener {
    fun onClick(v: View): Boolean
}
