package app.ui.host.model.state

/** How an ad dialog went, in the order its states are reported. */
enum class AdInitListener {
    EMPTY, SHOW_LOADING, HIDE_LOADING, RETRY, CLICK, CLOSE, ERROR
}
