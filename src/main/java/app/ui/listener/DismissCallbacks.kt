/*
 * Forwards popup show and dismiss events to two optional consumers, passing true each time. A null
 * consumer turns that event into a no-op.
 */
package app.ui.listener

import app.ui.view.listener.PopupCallback
import app.data.Consumer2

class DismissCallbacks(
    @JvmField val showCallback: Consumer2<Boolean>?,
    @JvmField val dismissCallback: Consumer2<Boolean>?
) : PopupCallback {

    override fun onDismiss() {
        val consumer2 = this.dismissCallback
        if (consumer2 != null) {
            consumer2.accept(true)
        }
    }

    override fun onShow() {
        val consumer2 = this.showCallback
        if (consumer2 != null) {
            consumer2.accept(true)
        }
    }
}
