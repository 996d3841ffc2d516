package app.stats

import app.binding.EventDispatcher

/**
 * One event with its parameters, handed to the app's event reporter (EventDispatcher) on report().
 * The companion reports a bare event name.
 */
class EventReporter(
    private val category: String?,
    private val event: String?,
    private val scene: String?,
    extra: Map<String, Any?>?,
) {
    private val params = LinkedHashMap<String, Any?>()

    init {
        if (extra != null) params.putAll(extra)
    }

    fun put(key: String, value: Any?): EventReporter {
        params[key] = value
        return this
    }

    fun report() {
        val all = LinkedHashMap<String, Any?>()
        if (category != null) all["category"] = category
        if (scene != null) all["scene"] = scene
        all.putAll(params)
        EventDispatcher.trackEvent(event, all)
    }

    companion object {
        @JvmStatic
        fun report(name: String?) {
            EventDispatcher.report(name)
        }
    }
}
