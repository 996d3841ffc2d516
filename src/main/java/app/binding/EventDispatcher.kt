package app.binding

import android.os.Bundle
import android.util.Log
import app.deeplink.EventTracker
import app.util.hidden.HiddenStrings
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's own analytics/event reporter (the first commit imports it as app.binding.EventDispatcher and
 * app.cache2.EventDispatcher; the imports are joined here). Each event (a name and its params) is handed to
 * the listeners registered with [addListener] and written to android.util.Log. No network, no outside analytics SDK.
 * The callers' many names for "report this event" all do the same.
 */
object EventDispatcher {

    private const val TAG = "EventDispatcher"

    private val listeners = CopyOnWriteArrayList<EventTracker>()

    /** The object itself, under the names the callers use. */
    val INSTANCE: EventDispatcher get() = this
    val instance: EventDispatcher get() = this
    @JvmName("instanceOf")
    fun getInstance(): EventDispatcher = this

    @JvmStatic
    fun addListener(listener: EventTracker) {
        listeners.add(listener)
    }

    @JvmStatic
    fun isEnabled(): Boolean = true

    @JvmStatic @JvmOverloads
    fun dispatch(name: String?, params: Any? = null) = record(name, params)

    @JvmStatic @JvmOverloads
    fun dispatchEvent(name: String?, params: Any? = null) = record(name, params)

    @JvmStatic @JvmOverloads
    fun event(name: String?, params: Any? = null) = record(name, params)

    @JvmStatic @JvmOverloads
    fun trackEvent(name: String?, params: Any? = null) = record(name, params)

    @JvmStatic @JvmOverloads
    fun track(name: String?, params: Any? = null) = record(name, params)

    @JvmStatic
    fun dispatchWithParams(name: String?, params: Any?) = record(name, params)

    @JvmStatic
    fun trackWithParams(name: String?, params: Any?) = record(name, params)

    @JvmStatic
    fun trackEventParams(name: String?, params: Any?) = record(name, params)

    @JvmStatic
    fun justDispatchEvent(name: String?, params: Any?) = record(name, params)

    @JvmStatic
    fun onEvent(name: String?) = record(name, null)

    @JvmStatic
    fun report(name: String?) = record(name, null)

    /** An event whose name is a hidden string: recorded under its token, with [params]; [channel] is not used. */
    @JvmStatic
    fun report(name: ByteArray, key: Int, channel: Any?, params: Any?) = record(HiddenStrings.token(name, key), params)

    @JvmStatic
    fun reportError(name: String?) = record(name, null)

    @JvmStatic
    fun flush(name: String?) = record(name, null)

    @JvmStatic
    fun reportEvent(name: String?) = record(name, null)

    @JvmStatic
    fun logEvent(name: String?) = record(name, null)

    @JvmStatic
    fun log(name: String?) = record(name, null)

    @JvmStatic
    fun click(name: String?) = record(name, null)

    @JvmStatic
    fun slide(name: String?) = record(name, null)

    @JvmStatic
    fun emit(name: String?) = record(name, null)

    /** As [onEvent], but a listener's failure is logged instead of thrown. */
    @JvmStatic
    fun onEventSafe(name: String?) = recordSafely(name)

    @JvmStatic
    fun dispatchEventSafe(name: String?) = recordSafely(name)

    private fun recordSafely(name: String?) {
        try {
            record(name, null)
        } catch (e: RuntimeException) {
            Log.w(TAG, "event $name", e)
        }
    }

    private fun record(name: String?, params: Any?) {
        val event = name.toString()
        val values = textOf(params)
        Log.i(TAG, if (values.isEmpty()) event else "$event $values")
        for (listener in listeners) {
            if (values.isEmpty()) listener.onEvent(event)
            else listener.onEventWithParams(event, values)
        }
    }

    /** Its name in the text that the hidden-string helpers build, the same in every run. */
    override fun toString() = "EventDispatcher"

    /** Params as text: a Map's or a Bundle's entries; any other single value under "value". */
    private fun textOf(params: Any?): Map<String, String> = when (params) {
        null -> emptyMap()
        is Map<*, *> -> params.entries.associate { (k, v) -> k.toString() to v.toString() }
        is Bundle -> params.keySet().associateWith { params.get(it).toString() }
        else -> mapOf("value" to params.toString())
    }
}
