package app.steps

import app.data.Consumer2
import core.base.common.ui.host.model.HostModel
import app.binding.EventDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StatusObserver<T>(private val continuation: Continuation<Boolean>) :
    Consumer2<HostModel.Status?> {
    override fun accept(status: HostModel.Status?) {
        when (status) {
            HostModel.Status.ERROR -> {
                // undo the chained XOR over the bytes, then the key on the first byte
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 112).toByte()
                EventDispatcher.log(String(bytes, Charsets.UTF_8))
            }
            HostModel.Status.TIMEOUT -> {
                // undo the chained XOR over the bytes, then the key on the first byte
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 72).toByte()
                EventDispatcher.log(String(bytes, Charsets.UTF_8))
            }
            HostModel.Status.AD_LOADED, HostModel.Status.FALLBACK_PRE_FAILED -> continuation.resume(true)
            else -> Unit
        }
    }
}
