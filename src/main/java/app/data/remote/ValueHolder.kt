package app.data.remote

/** Holds one replaceable value; subclasses delegate to it while it is set. */
open class ValueHolder<T> {
    @JvmField
    var value: T? = null
}
