/*
 * Holds the current Source and Model and reports events to EventDispatcher based on them.
 * requestSource logs the stored source and passes it to the callback synchronously. setModel
 * replaces the model that updateLabels reads later.
 */
package app.anim.fly

import app.binding.EventDispatcher
import app.common.log.LogUtils
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import support.text.TextDecoder

object LotteryManager {
    /**
     * Starts as SUSPENSE, and nothing in this object reassigns it, so every callback receives that
     * value.
     */
    private var source: Source = Source.SUSPENSE
    internal var model: Model = Model.LOTTERY
    fun requestSource(callback: (Source) -> Unit) {
        val l = javaClass.simpleName
        LogUtils.tag(l).d(StringDecoder.decode(byteArrayOf(), 110) + source.desp)
        callback(source)
    }

    fun setModel(model: Model){
        LotteryManager.model = model
    }

    fun updateLabels() {
        // 按枚举序号分支
        when (model.ordinal) {
            1 -> {
                EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 97))
                // Source ordinals not listed here, such as 2 to 5, add no second event after the
                // model event.
                when (source.ordinal) {
                    1 -> EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 124))
                    6 -> EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 240))
                    7 -> EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 107))
                    8 -> EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 53))
                    9 -> EventDispatcher.report(xorDecode(byteArrayOf(), 182))
                }
            }
            2 -> {
                EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 85))
                when (source.ordinal) {
                    1 -> EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 180))
                    6 -> EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 94))
                    8 -> EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 218))
                    9 -> EventDispatcher.report(xorDecode(byteArrayOf(), 145))
                }
            }
            3 -> {
                // Model ordinal 3 reports only when the source ordinal is 9, with no separate
                // model event.
                if (source.ordinal == 9) EventDispatcher.report(xorDecode(byteArrayOf(), 91))
            }
        }
    }

    // 逐字节异或还原字符串
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        // Walks from the last byte down to index 1, XORing each byte with its still-unchanged left
        // neighbour. The first byte is then XORed with the key. The array is changed in place.
        // Example: bytes 0x10, 0x13 with key 0x41 become 0x51, 0x03.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
