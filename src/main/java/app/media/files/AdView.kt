/*
 * Provides the tag used by the inherited LogHelper logging, read from a mutable JVM field that is
 * set once when the object initializes.
 */
package app.media.files

import app.ads.logging.LogHelper
import app.crypto.base64.StringDecoder

object AdView : LogHelper() {
    @JvmField
    var tagName: String = StringDecoder.decode(byteArrayOf(), 161)

    override fun getTag(): String {
        return tagName
    }
}
