/*
 * Sends each OkHttp logging line to RootDirProvider's info method, together with a string from
 * StringDecoder.
 */
package app.network

import app.files.RootDirProvider
import okhttp3.logging.HttpLoggingInterceptor
import app.crypto.base64.StringDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        RootDirProvider.instance.info(StringDecoder.decode(byteArrayOf(), 178), message)
    }
}
