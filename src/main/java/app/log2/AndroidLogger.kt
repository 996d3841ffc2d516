package app.log2

import app.api.core.ValueHolder
import app.crypto.base64.StringDecoder

class AndroidLogger : ValueHolder<LogSink>(), LogSink {
    var enabled: Boolean = true

    companion object {
        val instance: AndroidLogger by lazy { AndroidLogger() }

        init {
            // Result is discarded; the call is kept for its side effects.
            StringDecoder.decode(byteArrayOf(), 61)
        }
    }

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(priority, tag, message, throwable)
    }
}
