package app.news.widget

import textguard.codec.StringDecoder

class WidgetHolder {

    companion object {
        @JvmField
        val lazyInstance = lazy { WidgetHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }
}
