/*
 * Singleton log helper whose tag is its mutable key, used when DefaultViewLoader has no delegate.
 */
package app.image.view

import app.ads.logging.LogHelper
import app.crypto.base64.StringDecoder

object ViewLoaderKey : LogHelper() {
    var key: String = StringDecoder.decode(byteArrayOf(), 162)

    override fun getTag(): String = key
}
