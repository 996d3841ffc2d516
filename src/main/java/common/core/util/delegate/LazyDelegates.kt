package common.core.util.delegate

/** Values built on first use. */
object LazyDelegates {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
