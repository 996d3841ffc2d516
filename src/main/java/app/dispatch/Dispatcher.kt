package app.dispatch

/** Holds the last value handed to it, starting with [initial]. */
class Dispatcher<T>(initial: T) {
    @Volatile
    var value: T = initial
        private set

    fun accept(event: T) {
        value = event
    }
}
