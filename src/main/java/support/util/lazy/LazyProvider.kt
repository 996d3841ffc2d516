package support.util.lazy

/** Values built on first use. */
object LazyProvider {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
