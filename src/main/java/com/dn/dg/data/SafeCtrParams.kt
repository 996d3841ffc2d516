/*
 * Holds one set of start and exit flags plus two integers, and formats them by joining each field,
 * in declaration order, between decoded text pieces.
 */
package com.dn.dg.data

import androidx.annotation.Keep
import app.crypto.base64.StringDecoder
import app.StringTable

/**
 * Keep stops code shrinking from stripping this class; checkStatus and danger have no defaults, so
 * every constructor call must supply them.
 */
@Keep
data class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
    val exitApp: Boolean = true,
    val checkStatus: Int,
    val danger: Int
) {
    override fun toString(): String {
        // This cast throws ClassCastException whenever StringTable.decoder is not a StringDecoder.
        val decoder = StringTable.decoder as StringDecoder
        return decoder.decode(byteArrayOf()) +
            startD +
            decoder.decode(byteArrayOf()) +
            startLR +
            decoder.decode(byteArrayOf()) +
            exitApp +
            decoder.decode(byteArrayOf()) +
            checkStatus +
            decoder.decode(byteArrayOf()) +
            danger +
            decoder.decode(byteArrayOf())
    }
}
