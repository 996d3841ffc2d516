/*
 * Forwards OkHttp logging lines to Android's debug log, and only when debug logging is enabled for
 * the checked tag.
 */
package app.feed.model

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import strings.codec.StringCodec
import support.text.StringDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(s: String) {
        if (Log.isLoggable(StringCodec.decode(byteArrayOf(), 236), Log.DEBUG))
            Log.d(StringDecoder.decode(byteArrayOf(), 88), s)
    }
}
