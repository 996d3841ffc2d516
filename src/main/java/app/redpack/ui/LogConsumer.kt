/*
 * Prints a log line for slot types whose ordinal is 3 or 4, building each string from a byte
 * array. The bytes are XOR-chained from back to front, and the first byte is then XOR-ed with a
 * per-branch constant. A null type, or any other ordinal, prints nothing.
 */
package app.redpack.ui

import app.data.Consumer2
import app.ad.Log
import app.ui.host.model.Slot

object LogConsumer : Consumer2<Slot.Type> {
    override fun accept(t: Slot.Type?) {
        if (t != null) {
            when (t.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    // The loop counts down, so each byte combines with its neighbour's
                    // still-unchanged value.
                    for (i in 14 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 81).toByte()
                    Log.print(String(bs, Charsets.UTF_8))
                }
                4 -> {
                    val bs = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 183).toByte()
                    Log.print(String(bs, Charsets.UTF_8))
                }
            }
        }
    }

}
