/*
 * Turns ad status updates into events for one flow path. accept treats each value as an AdStatus
 * and, for three of its ordinals, builds an event name and dispatches it with the path's param.
 * Null values and every other ordinal send nothing.
 */
package app.ad.unlock.ui

import app.binding.EventDispatcher
import app.data.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathStatusConsumer<T>(private val path: FlowPath) : Consumer2<T> {

    override fun accept(value: T?) {
        // The cast throws for a non-null value of any other type, so callers must pass an AdStatus
        // or null.
        val status = value as AdStatus?
        if (status != null) {
            // Reports by the ordinal of the ad status
            when (status.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    // Each branch builds its name the same way: walking from the top index down to
                    // 1, each byte is XORed with the one before it, then byte 0 is XORed with a
                    // constant. The branches differ only in length and constant.
                    for (i in 17 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (254 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }
                4 -> {
                    val bytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (98 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }
                6 -> {
                    val bytes = byteArrayOf()
                    for (i in 24 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (206 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }
                else -> {}
            }
        }
    }
}
