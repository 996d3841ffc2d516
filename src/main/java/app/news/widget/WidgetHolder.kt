package app.news.widget

import app.crypto.base64.StringDecoder

class WidgetHolder {

    companion object {
        @JvmField
        val lazyInstance = lazy { WidgetHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }
}
