/*
 * Maps a numeric type to a decoded key string and dispatches an event to EventReporter with that
 * key placed in an args object.
 */
package app.util.ui

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.stats.report.event.EventReporter
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

object OpenerHelper {

    fun launch(type: Int) {
        val name = keyForType(type)
        val args = o00oOo00.ooOO0.oO0OOOO0<String, String>()
        args.put(oO0OOOO0.oOo00OO(byteArrayOf(), 223), name)
        EventDispatcher.dispatch(byteArrayOf(), 212, EventReporter, args)
    }

    fun keyForType(t: Int): String {
        return when (t) {
            // Only types 4 and 2 have their own keys, and every other value, including negatives,
            // falls back to the third key.
            4 -> oO0OOOO0.oOo00OO(byteArrayOf(), 233)
            2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
        }
    }
}
