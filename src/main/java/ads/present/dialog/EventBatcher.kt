package ads.present.dialog

/** The route events of the current session: a route that ends without a page marks the session's state resolved. */
class EventBatcher {
    @Volatile
    var resolved = false
        private set

    fun resolveState() {
        resolved = true
    }

    companion object {
        @JvmStatic
        val instance = EventBatcher()
    }
}
