package app.media.storage

import app.logging.Logger
import text.codec.cipher.impl.StringCipher

internal object NetworkHolder {
    @JvmField
    val TAG: String = StringCipher.decode(byteArrayOf(), 93)

    fun logger(): Logger.Printer = Logger.tag(TAG)

    /** The printer that the camera module logs through. */
    val client: Logger.Printer
        get() = logger()
}
