/*
 * Holds one lazily created instance with an atomic started flag. Only the companion can construct
 * it, and its init block runs when the companion loads.
 */
package app.plugin.bridge

import app.crypto.base64.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdError2 private constructor() {
    val started = AtomicBoolean(false)

    companion object {
        val lazyInstance = lazy {
            AdError2()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }
}
