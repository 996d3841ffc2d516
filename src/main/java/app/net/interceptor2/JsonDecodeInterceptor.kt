/*
 * Replaces each response body with a decoded version: the whole body is read as text, an encrypted
 * payload field is unwrapped into plain JSON, and the response is rebuilt with the original media
 * type. If decoding throws, the raw text is kept and a throttled event is reported.
 */
package app.net.interceptor2

import app.binding.EventDispatcher
import lib.strings.StringDecryptor
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import app.crypto.base64.StringDecoder
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.TimeUnit

class JsonDecodeInterceptor : Interceptor {

    // 异常上报节流时间
    @JvmField
    var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        var body: String
        val request = chain.request()
        val response: Response = chain.proceed(request)
        val mediaType = response.body?.contentType()
        // string() consumes the body, hence the rebuild below; a null body becomes empty text,
        // which JSONObject rejects, so it takes the failure path.
        body = response.body?.string() ?: ""
        try {
            body = decodeBody(body)
        } catch (e: Exception) {
            e.printStackTrace()
            // 每5秒最多上报一次
            val currentTime = System.currentTimeMillis()
            // With lastReportTime starting at 0 the first failure always reports; failures at T,
            // T+3000 and T+6000 ms report only the first and third.
            if (currentTime - lastReportTime >= TimeUnit.SECONDS.toMillis(5L)) {
                lastReportTime = currentTime
                val exceptionName = e.javaClass.simpleName
                // 解码事件名
                val nameBytes = byteArrayOf()
                for (i in 7 downTo 1) {
                    nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
                }
                nameBytes[0] = (178.toByte().toInt() xor nameBytes[0].toInt()).toByte()
                val eventName = String(nameBytes, Charsets.UTF_8)
                EventDispatcher.dispatchEvent(
                    eventName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 59) to Base64KeyDecoder.decryptBase64(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 14) to exceptionName)
                )
            }
        }
        return response.newBuilder()
            .body(body.toResponseBody(mediaType))
            .build()
    }

    @Throws(Exception::class)
    fun decodeBody(bodyString: String): String {
        var result = bodyString
        val jsonObject = JSONObject(result)
        if (jsonObject.has(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 60))) {
            val dataString = jsonObject.getString(StringDecoder.decode(byteArrayOf(), 133))
            if (dataString.isNotEmpty()) {
                val decrypted = StringDecryptor.decrypt(dataString)
                // If the decrypted text contains the marker it is parsed as a JSONArray, else as a
                // JSONObject; malformed text throws to intercept's catch.
                if (decrypted.contains(StringDecoder.decode(byteArrayOf(), 147))) {
                    // 数组格式
                    jsonObject.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 119), JSONArray(decrypted))
                } else {
                    jsonObject.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 224), JSONObject(decrypted))
                }
                result = jsonObject.toString()
            }
        }
        // Without the checked key or with an empty value, the input comes back unchanged.
        return result
    }
}
