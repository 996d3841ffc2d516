/*
 * Supplies a decoded tag, so Logger's info and error calls made through this object don't throw.
 */
package app.image.listener

import app.log2.Logger
import app.crypto.base64.StringDecoder

internal object DefaultLogTag : Logger() {
    private val tag2: String = StringDecoder.decode(byteArrayOf(), 84)

    override val tag: String
        get() = tag2
}
