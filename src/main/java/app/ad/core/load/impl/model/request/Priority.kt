package app.ad.core.load.impl.model.request

/** The priority of an ad request. */
enum class Priority {
    NORMAL
}
