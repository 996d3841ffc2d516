/*
 * Fetches a value over blocking HTTP through one shared OkHttp client, parses the JSON into
 * TimeResponse and returns its token divided by 1000. The singleton's init builds the client with
 * 3000 ms read and write timeouts.
 */
package app.net.time

import kotlin.LazyThreadSafetyMode

import android.util.Log

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import app.crypto.base64.StringDecoder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import app.util.text.codec.crypt.TextCodec

class TimeClient
{
    var client: OkHttpClient
    var builder: OkHttpClient.Builder

    companion object
    {
        private val instance: TimeClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }
        fun getInstance(): TimeClient
        {
            return instance
        }

        init
        {
            StringDecoder.decode(byteArrayOf(), 246)
            TextCodec.decode(byteArrayOf(), 201)
        }
    }

    init
    {
        builder = OkHttpClient.Builder()
            .readTimeout(3000L, TimeUnit.MILLISECONDS)
            .writeTimeout(3000L, TimeUnit.MILLISECONDS)
        client = builder.build()
        StringDecoder.decode(byteArrayOf(), 1)
    }

    fun fetchTime(): String
    {
        val requestBuilder: Request.Builder = Request.Builder().url(TextCodec.decode(byteArrayOf(), 72))
        val request = requestBuilder.build()
        // execute() blocks the calling thread until a response or a timeout.
        val body: ResponseBody? = client.newCall(request).execute().body()
        val json = body?.string()
        val fromJson = Gson().fromJson(json, TimeResponse::class.java)
        // !! throws NullPointerException when the reply has no data object.
        val token = fromJson.data!!.token
        Log.d(StringDecoder.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 31) + token)
        // Integer division truncates, so token "12345" returns "12"; a null or non-numeric token
        // makes parseLong throw NumberFormatException.
        return (java.lang.Long.parseLong(token) / 1000L).toString()
    }
}
