package app.ui.host.model

/** The state that an ad host reports: nothing shown, or a statistics event to count. */
enum class AdInitListener {
    NONE, STATISTICS
}
