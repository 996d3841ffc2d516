/*
 * Calls its optional click listener only when focus is gained. Focus loss is ignored, and true is
 * returned either way.
 */
package app.ui.listener

import android.view.View
import app.binding.mapper.view.listener.FocusListener

class FocusOnlyListener(
    @JvmField val focusGainedListener: View.OnClickListener?
) : FocusListener {

    override fun onFocusChange(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            val onClickListener = this.focusGainedListener
            if (onClickListener != null) {
                onClickListener.onClick(view)
            }
        }
        return true
    }
}
