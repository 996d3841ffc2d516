/*
 * Casts the value to a Slot holding a RequestConfig and reads its state, discarding it; other
 * types throw.
 */
package app.gallery.adapter

import app.data.Consumer2
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig

object ThumbnailConsumer: Consumer2<Any?> {
    override fun accept(p0: Any?) {
        // 只读取状态，不做其他处理
        ((p0 as Slot<*>).value as RequestConfig).state
    }
}
