package app.image.view

import app.ads.logging.LogHelper
import app.strings.StringDecoder

object ViewLoaderKey : LogHelper() {
    var key: String = StringDecoder.decode(byteArrayOf(), 162)

    override fun tag(): String = key
}
