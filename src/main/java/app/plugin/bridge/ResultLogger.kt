/*
 * Receives a Boolean result as a callback and writes it to the shared ConfigKey log, appended to a
 * decoded message prefix.
 */
package app.plugin.bridge

import ads.display.ConfigKey
import app.data.Consumer2
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

object ResultLogger : Consumer2<Boolean> {
    override fun accept(result: Boolean) {
        ConfigKey.instance.log(
            StringDecoder.decode(byteArrayOf(), 37),
            TextDecoder.decode(byteArrayOf(), 26) + result
        )
    }
}
