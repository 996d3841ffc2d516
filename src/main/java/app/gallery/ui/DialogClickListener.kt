/*
 * On click, records an event, reports through EventDispatcher, then calls observe on the host's
 * dialog with the host's support fragment manager.
 */
package app.gallery.ui

import android.view.View
import app.storage2.EventTracker
import app.ui.binding.PageViewHolder
import app.text.codec.EncodedStringResolver

class DialogClickListener(private val host: PageViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val eventId = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(
            byteArrayOf(), 227
        )
        EventTracker.trackEvent(eventId)
        app.cache2.EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 86))
        // Safe call: when dialog is null, the click still tracks and reports but does nothing
        // more.
        host.dialog?.observe(
            host.supportFragmentManager,
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 219)
        )
    }

}
