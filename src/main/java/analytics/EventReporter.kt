/*
 * Sends analytics events. Each report method builds an ArrayMap of parameters, puts the caller's
 * tag and value under runtime-decoded keys, and passes the map with Logger to StringHelper.
 * reportEvent, reportScreen and reportShare send through logEvent, while reportPurchase,
 * reportSearch and reportTap send through trackEvent. The object holds no mutable state, so
 * callers need no call order.
 */
package analytics

import android.content.Context
import androidx.collection.ArrayMap
import app.base.AppComponentHolder
import app.binding.Logger
import app.crypto.base64.StringDecoder
import app.text.Strings
import app.util.bytes2.StringHelper

// Parameter keys and event names are stored encoded and decoded at runtime.
object EventReporter {

    /**
     * A getter with no backing field, so the application is read from the component holder on
     * every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    fun reportEvent(eventTag: String, value: String) {
        // The map is first seeded by newParams from value. ArrayMap.put replaces any entry with an
        // equal key, so the two puts below win over seeded entries that share their keys.
        val options: ArrayMap<String, String> = StringHelper.newParams(byteArrayOf(), 2, value)
        options.put(StringDecoder.decode(byteArrayOf(), 42), eventTag)
        options.put(Strings.decode(byteArrayOf(), 98), value)
        StringHelper.logEvent(byteArrayOf(), 199, Logger, options)
    }

    fun reportPurchase(eventTag: String, value: String) {
        val options: ArrayMap<String, String> = StringHelper.newParams(byteArrayOf(), 83, value)
        options.put(Strings.decode(byteArrayOf(), 250), eventTag)
        options.put(StringDecoder.decode(byteArrayOf(), 53), value)
        StringHelper.trackEvent(byteArrayOf(), 2, Logger, options)
    }

    fun reportScreen(eventTag: String, value: String) {
        val options: ArrayMap<String, String> = StringHelper.newParams(byteArrayOf(), 36, value)
        options.put(StringDecoder.decode(byteArrayOf(), 59), eventTag)
        options.put(StringDecoder.decode(byteArrayOf(), 98), value)
        StringHelper.logEvent(byteArrayOf(), 64, Logger, options)
    }

    fun reportSearch(eventTag: String, value: String) {
        // Unlike the other methods, the map starts empty here, so it holds only the two entries
        // put below.
        val options: ArrayMap<String, String> = ArrayMap()
        options.put(Strings.decode(byteArrayOf(), 223), eventTag)
        options.put(StringDecoder.decode(byteArrayOf(), 168), value)
        StringHelper.trackEvent(byteArrayOf(), 141, Logger, options)
    }

    fun reportShare(eventTag: String, value: String) {
        val options: ArrayMap<String, String> = StringHelper.newParams(byteArrayOf(), 94, value)
        options.put(Strings.decode(byteArrayOf(), 183), eventTag)
        options.put(Strings.decode(byteArrayOf(), 97), value)
        StringHelper.logEvent(byteArrayOf(), 167, Logger, options)
    }

    /**
     * Only a tag is taken here. It both seeds the map and is stored under one decoded key.
     */
    fun reportTap(eventTag: String) {
        val options: ArrayMap<String, String> = StringHelper.newParams(byteArrayOf(), 240, eventTag)
        options.put(Strings.decode(byteArrayOf(), 245), eventTag)
        StringHelper.trackEvent(byteArrayOf(), 17, Logger, options)
    }
}
