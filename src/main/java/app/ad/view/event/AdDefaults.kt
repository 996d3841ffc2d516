package app.ad.view.event

import app.ads.logging.LogHelper
import app.crypto.base64.Base64KeyDecoder

object AdDefaults : LogHelper() {

    @JvmField
    var label = Base64KeyDecoder.decode(byteArrayOf(), 191)
    override fun getTag(): String = label

    /** The object itself, as its callers read it. */
    val instance: AdDefaults get() = this
}
