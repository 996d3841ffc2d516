package app.ui.host.model.entry

/** The state an ad request is in; a new request starts as [owner]. */
enum class AdPoolManager {
    owner
}
