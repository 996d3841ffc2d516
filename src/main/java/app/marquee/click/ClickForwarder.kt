package app.marquee.click

import android.view.View
import app.toolbar.HeaderToolbarLayout

/**
 * Forwards the click to the toolbar listener of [host], if one is set.
 */
class ClickForwarder(host: HeaderToolbarLayout) : View.OnClickListener {
    val host: HeaderToolbarLayout = host

    override fun onClick(view: View) {
        host.toolbarListener?.onWalletClick()
    }
}
