/*
 * Adapts DismissListener show and dismiss events to two optional raw consumers, each receiving
 * true. A null consumer makes that event do nothing.
 */
package app.ui.listener

import app.binding.mapper.view.listener.DismissListener
import app.data.Consumer2

class DismissListenerPair(
    @JvmField val showCallback: Consumer2?,
    @JvmField val dismissCallback: Consumer2?
) : DismissListener {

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
