/*
 * Logs each ad status it receives under one tag, with the status's string form appended after a
 * fixed prefix and separator; it changes no state.
 */
package app.ad.cpu.route

import app.device.support.PairLogger
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ValueConsumer<AdStatus> {

    override  fun accept(status: AdStatus) {
        val tag = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 85)
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (97 xor bytes[0].toInt()).toByte()
        // The status text comes from AdStatus.toString().
        PairLogger.logDebug(tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 83)).append(status).toString())
    }
}
