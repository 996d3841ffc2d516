package app.base.core.common.arch.event

/** A value that a view model posts to its page: a plain value, a value under a key, or a loading progress. */
sealed class Event<out T>(val value: T) {
    class Value<out T>(value: T) : Event<T>(value)

    class Keyed<out T>(val key: String, value: T) : Event<T>(value)

    class Progress(progress: Int) : Event<Int?>(progress)
}
