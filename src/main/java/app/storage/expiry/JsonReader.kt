/*
 * Turns a stored JSON string into a Timestamp-based object as an RxJava Function, so it can serve
 * as a map step in a stream. Each reader holds a storage key, used only in log text, and a
 * reflective Type passed to the app-wide Gson. After parsing, a value that DateUtil.isDifferentDay
 * flags is reset to the current time through Timestamp.touch. The result is then logged at info
 * and debug level.
 */
package app.storage.expiry

import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.lottie.overlay.DateUtil
import app.log3.LogManager
import app.text.Strings
import io.reactivex.functions.Function
import java.lang.reflect.Type

class JsonReader<T, R>(@JvmField val key: String, @JvmField val type: Type) : Function<String?, Timestamp?> {

    override fun apply(o: String): Timestamp? {
        val json = o
        var value: Timestamp? = null
        try {
            // Empty input logs an error naming the key and returns null without calling Gson.
            if (json == null || json.isEmpty()) {
                LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 166)).error(
                    Base64KeyDecoder.decode(byteArrayOf(), 78) + key + Base64KeyDecoder.decode(byteArrayOf(), 233)
                )
                return null
            }
            val gson = AppComponentHolder.baseAppComponent.gson
            // JSON that parses to a type that is not a Timestamp throws ClassCastException here
            // before assignment, so value stays null.
            value = gson.fromJson(json, type) as Timestamp?
            if (DateUtil.isDifferentDay(value?.timestamp) && value != null) {
                value.touch()
            }
            LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 166)).info(
                Strings.decrypt(byteArrayOf(), 164) +
                    (value?.javaClass?.simpleName ?: Base64KeyDecoder.decode(byteArrayOf(), 163)) +
                    Strings.decrypt(byteArrayOf(), 161) + value?.timestamp
            )
            LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 166)).debug(
                Base64KeyDecoder.decode(byteArrayOf(), 58) + value?.toString()
            )
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so the caller gets whatever value held when the
            // exception occurred.
            LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 166)).error(
                Strings.decrypt(byteArrayOf(), 139) + e.message
            )
        }
        return value
    }
}
