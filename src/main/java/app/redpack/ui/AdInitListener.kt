/*
 * Handles slot events from AdListener's primary ad load. Each event is logged, its slot type is
 * passed to the fragment's onSlotAction, and some types then close the host activity.
 */
package app.redpack.ui

import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.lock.forceshow.ConfigHolder
import app.log3.LogManager
import app.ui.host.model.Slot

class AdInitListener(val listener: AdListener) : Consumer2<Slot<*>> {

    override fun accept(slot: Slot<*>) {
        val logManager: LogManager = ConfigHolder.logManager
        val prefix = Base64KeyDecoder.decryptBase64(byteArrayOf(), 106)
        val bs = byteArrayOf()
        // undo the XOR chain on the encoded bytes, last to first
        var i1 = 6
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (171 xor bs[0].toInt()).toByte()
        LogManager.info("$prefix${String(bs, Charsets.UTF_8)}:$slot")
        listener.onSlotAction.accept(slot.type)
        // Slot types with ordinal 4, 6 or 7 finish the activity after onSlotAction has seen them,
        // and all other types leave it open.
        when (slot.type.ordinal) {
            4 -> AdListener.finishActivity(listener)
            6 -> AdListener.finishActivity(listener)
            7 -> AdListener.finishActivity(listener)
            else -> {}
        }
    }
}
