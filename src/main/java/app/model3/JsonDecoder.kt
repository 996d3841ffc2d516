/*
 * Turns a JSON string into a Timestamp-based object with the app component's Gson, acting as a
 * ResultMapper step. A parsed object whose timeMillis DateUtils reports as not today is reset to
 * the current time before it is returned. Null or empty input and exceptions are only logged.
 */
package app.model3

import java.lang.reflect.Type

import core.functions.ResultMapper

import app.anim.fly.DateUtils
import app.common.log.Logger
import app.common.di.AppHolder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class JsonDecoder<T, R>(private val name: String, private val type: Type) : ResultMapper<T?, R?> {

    override fun apply(o: T?): R? {
        val s = o as String?
        var rBean: Timestamp? = null
        try {
            if (s.isNullOrEmpty()) {
                Logger[StringDecoder.decode(byteArrayOf(), 16)].e(StringDecoder.decode(byteArrayOf(), 108) + name + StringDecoder.decode(byteArrayOf(), 223))
            } else {
                // The result must be a Timestamp or subclass; any other type makes this cast
                // throw, which is caught and logged with rBean still null.
                rBean = AppHolder.baseAppComponent.gson().fromJson(s, type) as Timestamp?
                if (DateUtils.isNotToday(rBean?.timeMillis) && rBean != null) {
                    rBean.reset()
                }
                Logger[StringDecoder.decode(byteArrayOf(), 16)].d(StringDecoder.decode(byteArrayOf(), 139) + (if (rBean != null) rBean.javaClass.simpleName else TextDecoder.decode(byteArrayOf(), 49)) + StringDecoder.decode(byteArrayOf(), 175) + rBean?.timeMillis)
                Logger[StringDecoder.decode(byteArrayOf(), 16)].i(TextDecoder.decode(byteArrayOf(), 110) + rBean?.toString())
                return rBean as R?
            }
        } catch (e: Exception) {
            Logger[StringDecoder.decode(byteArrayOf(), 16)].e(TextDecoder.decode(byteArrayOf(), 130) + e.message)
        }
        // A failure after parsing still hands back the parsed value
        return rBean as R?
    }
}
