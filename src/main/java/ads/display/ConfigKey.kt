/*
 * Singleton log helper whose tag is the current key value, read again on every getTag call.
 */
package ads.display

import app.ads.logging.LogHelper
import app.crypto.base64.StringDecoder

object ConfigKey : LogHelper() {
    var key: String = StringDecoder.decode(byteArrayOf(), 79)

    override fun getTag(): String = key

    val instance: ConfigKey
        get() = this
}
