/*
 * Fetches a millisecond time value over HTTP and returns it as whole seconds in a string. A single
 * lazily created instance shares one OkHttp client with 3-second read and write timeouts. The JSON
 * body is parsed with Gson into ApiResponse, and data.text is read from it. execute() blocks the
 * calling thread until the response arrives.
 */
package app.clock

import android.util.Log
import app.crypto.base64.Base64KeyDecoder
import com.google.gson.Gson
import app.crypto.base64.StringDecoder
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class TimeClient {
    @JvmField
    var clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)
    /**
     * Built once when the instance is created, so later changes to clientBuilder do not reach this
     * client.
     */
    @JvmField
    var client: OkHttpClient = this.clientBuilder.build()

    companion object {
        val instance: TimeClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }

        init {
            // The decoded values are not used.
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 181)
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 174)
        }
    }


    fun fetchTimeSeconds(): String {
        val response = client.newCall(
            Request.Builder().url(
                StringDecoder.decode(byteArrayOf(), 115)
            ).build()
        ).execute()
        val body = response.body?.string()
        val data =
            Gson().fromJson(body, ApiResponse::class.java).data!!.text!!
        Log.d(Base64KeyDecoder.decryptBase64(byteArrayOf(), 221), Base64KeyDecoder.decryptBase64(
            byteArrayOf(), 39) + data)
        // Integer division drops the milliseconds, so "1700000000999" gives "1700000000"; a
        // non-numeric text throws NumberFormatException.
        return (data.toLong() / 1000L).toString()
    }

    init {
        // The decoded value is not used.
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 169)
    }

}
