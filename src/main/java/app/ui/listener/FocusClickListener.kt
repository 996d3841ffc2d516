/*
 * Routes each focus change to one of two optional click listeners: the gained listener or the lost
 * listener. The view that changed focus is passed as the clicked view.
 */
package app.ui.listener

import android.view.View
import app.binding.mapper.view.listener.FocusListener

class FocusClickListener(
    @JvmField val focusGainedListener: View.OnClickListener?,
    @JvmField val focusLostListener: View.OnClickListener?
) : FocusListener {

    override fun onFocusChange(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            val onClickListener = this.focusGainedListener
            if (onClickListener != null) {
                onClickListener.onClick(view)
            }
        } else {
            val onClickListener2 = this.focusLostListener
            if (onClickListener2 != null) {
                onClickListener2.onClick(view)
            }
        }
        // Returns true for every change, even when the chosen listener is null.
        return true
    }
}
