package app.ui.listener2

import text.codec.StringDecoder

object Constants {

    @JvmStatic
    private val TAG = StringDecoder.decode(byteArrayOf(), 123)

}
