/*
 * Adapts PopupCallback events to two optional consumers, each receiving true on show or dismiss.
 */
package app.ui.listener2

import app.core.values.ValueConsumer
import app.ui.view.listener.PopupCallback

class DialogCallback(
    private val showCallback: ValueConsumer<Boolean>?,
    private val dismissCallback: ValueConsumer<Boolean>?,
) : PopupCallback {

    override fun onShow() {
        // A null consumer means the event is ignored.
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }

}
