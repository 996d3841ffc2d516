package app.base.kit.common.core.data

/** The flags that the app records under a key while it runs (a deep link that was followed, for one). */
class EventTracker {
    private val values = HashMap<String, Any>()

    @Synchronized
    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        val instance: EventTracker by lazy { EventTracker() }
    }
}
