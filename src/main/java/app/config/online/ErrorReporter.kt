/*
 * Works in three fixed steps inside invoke. First it stamps System.currentTimeMillis on
 * CleanResultModel.cycleTracker. Then a when over the throwable's type builds a single key-value
 * pair for dispatchEvent. Finally the same throwable goes to the model's reporter with a tag
 * string. Implementing (Throwable) -> Unit lets this object be passed wherever a failure callback
 * is expected.
 */
package app.config.online

import android.net.ParseException
import app.config.dispatchEvent
import strings.codec.ByteStringDecoder
import app.crypto.base64.StringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import retrofit2.HttpException
import stats.core.event.params.eventParamsOf

/**
 * Singleton handler for a failed online-config request: records the failure time,
 * sends an event describing the kind of error and hands the throwable to the reporter.
 */
internal object ErrorReporter : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The model is read once here, and its reporter is the one used at the end of the method.
        val model = CleanResultModel.instance
        // Wall-clock milliseconds are used, so the mark follows any change to the device clock.
        CleanResultModel.cycleTracker.markCycleStart(System.currentTimeMillis())
        val eventBytes = byteArrayOf()
        for (i in 5 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 137).toByte()
        val msgStr = String(eventBytes, Charsets.UTF_8)
        // The branches are tried in source order and the first match wins; any type not listed
        // falls to else. Only two branches take a value from the exception. HttpException supplies
        // its status code, so 404 becomes "404". ApiResponseException appends respCode to a fixed
        // string.
        val mapB = when (e) {
            is HttpException -> eventParamsOf(Pair(StringDecoder.decode(byteArrayOf(), 75), e.code().toString()))
            is JsonParseException -> eventParamsOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 134), ByteStringDecoder.decode(byteArrayOf(), 78)))
            is JSONException -> eventParamsOf(Pair(StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 145)))
            is ParseException -> eventParamsOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 115), ByteStringDecoder.decode(byteArrayOf(), 126)))
            is ConnectException -> eventParamsOf(Pair(StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 43)))
            is UnknownHostException -> eventParamsOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 72), ByteStringDecoder.decode(byteArrayOf(), 213)))
            is ApiResponseException -> eventParamsOf(Pair(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 191) + e.respCode))
            else -> eventParamsOf(Pair(StringDecoder.decode(byteArrayOf(), 207), ByteStringDecoder.decode(byteArrayOf(), 150)))
        }
        // The event goes out before the reporter is called, so it is sent even if reporting fails.
        dispatchEvent(msgStr, mapB)
        val reporter = model.reporter
        val tagBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (tagBytes[0].toInt() xor 43).toByte()
        // The reporter receives the throwable itself with the tag, not the event parameters.
        reporter.report(e, String(tagBytes, Charsets.UTF_8))
    }
}
