/*
 * Turns a view click into a wallet-click call on the toolbar's listener.
 */
package app.header.click

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class HeaderLeftClickListener(
    @JvmField val toolbar: CommonHeaderToolbar
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The listener is read on each click, so later changes apply, and a null listener means
        // the click is ignored.
        val toolbarListener = toolbar.toolbarListener
        if (toolbarListener != null) {
            toolbarListener.onWalletClick()
        }
    }
}
