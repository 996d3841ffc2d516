/*
 * Logger whose tag is sourceName, read on each getTag call, so reassigning sourceName changes the
 * tag.
 */
package ad.loader.core

import app.ads.lib.loader.log.Logger
import app.crypto.base64.StringDecoder

object AdSourceName : Logger() {
    var sourceName = StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 166)
    
    override fun getTag(): String? {
        return sourceName
    }

}
