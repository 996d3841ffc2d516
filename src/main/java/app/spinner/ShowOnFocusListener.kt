/*
 * Provides one shared focus listener that makes its view visible on every focus change, whether
 * focus is gained or lost.
 */
package app.spinner

import android.view.View

class ShowOnFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(focusedView: View, hasFocus: Boolean) {
        focusedView.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        val FOCUS_LISTENER = ShowOnFocusListener()
    }
}
