/*
 * Singleton holding a null reference, a shared empty string array and a mutable flag that starts
 * false.
 */
package app.lottie.config

import app.crypto.base64.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

object StringKeys {
    @JvmField
    val NULL_KEY: StringKeys? = null
    @JvmField
    val EMPTY_ARRAY = arrayOf<String>()
    @JvmField
    var enabled = false

    /**
     * Runs once, on first access to the object; both call results are discarded.
     */
    init {
        oO0OOOO0.oOo00OO(byteArrayOf(), 24)
        StringDecoder.decryptBase64(byteArrayOf(), 230)
    }
}
