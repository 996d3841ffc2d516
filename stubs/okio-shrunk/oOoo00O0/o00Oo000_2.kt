// Stands in for okio's ByteString under the shrunk name the app imports (encodeUtf8, md5, hex, base64Url, as the same
// signing code calls them in app.config.online.ConfigSigner); hands on to the real okio class.
package oOoo00O0

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class o00Oo000_2(private val bytes: ByteString) {
    /** md5 */
    fun o00Oo000(): o00Oo000_2 = o00Oo000_2(bytes.md5())

    /** hex */
    fun OooooOo(): String = bytes.hex()

    /** base64Url */
    fun oOOOO(): String = bytes.base64Url()

    companion object o00oOo00 {
        /** encodeUtf8 */
        fun oO0oo0O(text: String): o00Oo000_2 = o00Oo000_2(text.encodeUtf8())
    }
}
