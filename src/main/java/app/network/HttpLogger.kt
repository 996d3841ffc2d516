package app.network

import app.files.RootDirProvider
import okhttp3.logging.HttpLoggingInterceptor
import strings.codec.StringDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        RootDirProvider.instance.info(StringDecoder.decode(byteArrayOf(), 178), message)
    }
}
