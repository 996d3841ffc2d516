package app.location.city.rx

/**
 * A forecast and the time it was taken, as AdLogUtil's cache and network steps make it from each forecast they
 * pass on.
 */
class CoverInfo(val item: Any, val time: Long)
