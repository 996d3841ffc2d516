/*
 * Runtime exception whose localized message is a decoded prefix plus the mutable detail.
 */
package app.ui.model

import app.crypto.base64.StringDecoder

class LocalizedException(var detail: String) : RuntimeException() {
    override fun getLocalizedMessage(): String = StringDecoder.decode(byteArrayOf(), 63) + detail
}
