package app.ui.pages

import app.ui.log.Logger
import app.text.codec.EncodedStringResolver

object PageTag : Logger() {

    override val tag: String = EncodedStringResolver.decode(byteArrayOf(), 216)
}
