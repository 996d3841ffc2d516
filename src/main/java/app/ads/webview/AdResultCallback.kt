/*
 * Logs each slot result and maps two states to ad results. Ordinal 3 reports 0 and ordinal 7
 * reports 1, both with this key and placement.
 */
package app.ads.webview

import android.widget.FrameLayout
import app.data.Consumer2
import app.ui.host.model.Slot
import app.webad.WebDrawActivity

internal class AdResultCallback<T>(val adKey: String, val placement: String, val reporter: WebDrawActivity.WebDrawCallback, layout: FrameLayout?) : Consumer2<T> {
    override fun accept(t: T) {
        val result = t as Slot<*>
        val bytes = byteArrayOf()
        // each byte is chained with its predecessor; undo from the end
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        // The first byte is restored by XOR with 170.
        bytes[0] = (170.toByte().toInt() xor bytes[0].toInt()).toByte()
        reporter.logger().info(String(bytes, Charsets.UTF_8) + ':' + result)
        // 针对不同的状态回调
        when (result.type.ordinal) {
            3 -> {
                reporter.webDraw.returnAdResult(adKey, 0, placement)
            }
            7 -> {
                reporter.webDraw.returnAdResult(adKey, 1, placement)
            }
            else -> {
            }
        }
    }
}
