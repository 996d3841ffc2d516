/*
 * Reports slot-type events to tracking. For a non-null Slot.Type, it picks a branch by the type's
 * ordinal (3, 4 or 6), builds one or more strings, and passes each to Log.track with the key of
 * the AdSlotConfig given at construction. A null type, or any other ordinal, tracks nothing. The
 * type parameter T is not used in the body.
 */
package app.redpack.ui

import app.data.Consumer2
import app.ad.config.AdSlotConfig
import app.ad.Log
import app.crypto.base64.ByteDecoder
import app.StringTable
import app.ui.host.model.Slot

class Creator<T>(
    val config: AdSlotConfig
) : Consumer2<Slot.Type> {
    override fun accept(t: Slot.Type?) {
        if (t != null) {
            when (t.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    // The loop runs from the highest index down so that each byte is XOR-ed with
                    // its predecessor's value before that predecessor changes.
                    for (i in 11 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 23).toByte()
                    Log.track(String(bs, Charsets.UTF_8), config.key())
                }
                4 -> {
                    // Ordinal 4 sends three tracking calls in a fixed order, all with the same
                    // config key.
                    Log.track(StringTable.text(), config.key())
                    val bs = byteArrayOf()
                    StringTable.decode(bs, 155)
                    val charset = Charsets.UTF_8
                    Log.track(String(bs, charset), config.key())
                    val bs2 = byteArrayOf()
                    Log.track(ByteDecoder.decode(bs2, 8, bs2, charset), config.key())
                }
                6 -> {
                    val bs = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 159).toByte()
                    Log.track(String(bs, Charsets.UTF_8), config.key())
                }
            }
        }
    }
}
