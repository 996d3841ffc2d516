package app.ui.model

import codec.text.strings.keystrings.StringDecoder

class LocalizedException(var detail: String) : RuntimeException() {
    override val localizedMessage: String
        get() = StringDecoder.decode(byteArrayOf(), 63) + detail
}
