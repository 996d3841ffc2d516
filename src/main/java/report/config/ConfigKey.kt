/*
 * Gives LogHelper a tag that getTag reads from the mutable cacheKey on each call.
 */
package report.config

import app.ads.logging.LogHelper
import app.crypto.base64.StringDecoder

object ConfigKey : LogHelper() {

    @JvmField
    var cacheKey = StringDecoder.decode(byteArrayOf(), 0x29)

    override fun getTag(): String = cacheKey

}
