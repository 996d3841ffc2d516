/*
 * Consumer that routes a Slot's type to the matching EventHandler callback. Each call casts the
 * input to Slot and the slot's value to RequestConfig, so any other input throws
 * ClassCastException. Before dispatching, it stores the config's index in the shared
 * DialogState.index and logs the slot type and that index. Dismiss goes to onHideLoading, just as
 * HideLoading does.
 */
package app.ui.dialog2

import app.crypto.base64.StringDecoder
import app.data.Consumer2
import app.log3.LogManager
import app.crypto.keys.KeyStrings
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.Slot
import app.ui.host.model.SlotType

/**
 * 事件路由器
 * 将Slot事件路由到对应的EventHandler方法
 */
class EventRouter<T>(private val listener: EventHandler) : Consumer2<T> {
    override fun accept(t: T) {
        val slot = t as Slot<*>
        LogManager.getLogger(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 2))
            .info(KeyStrings.decode(byteArrayOf(), 107) + slot.type + "]")
        // DialogState.index is overwritten on every routed event, so readers see the index of the
        // most recent slot.
        val config = slot.value as RequestConfig
        // 保存当前请求配置的索引
        DialogState.index = config.index
        LogManager.getLogger(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 2))
            .info(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 252) + DialogState.index + "]")
        // Error passes a fixed decoded text to onError, not a message carried by the slot; any
        // type not listed does nothing.
        when (slot.type) {
            // ShowLoading → onShowLoading()
            SlotType.ShowLoading -> listener.onShowLoading()
            // HideLoading → onHideLoading()
            SlotType.HideLoading -> listener.onHideLoading()
            // Empty → onEmpty()
            SlotType.Empty -> listener.onEmpty()
            // Dismiss → onHideLoading()
            SlotType.Dismiss -> listener.onHideLoading()
            // Click → onClick()
            SlotType.Click -> listener.onClick()
            // Retry → onRetry()
            SlotType.Retry -> listener.onRetry()
            // Close → onClose()
            SlotType.Close -> listener.onClose()
            // Error → onError()
            SlotType.Error -> listener.onError(KeyStrings.decode(byteArrayOf(), 127))
            else -> {}
        }
    }
}
