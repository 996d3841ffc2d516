package common.util.core.ext

/** A value built on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
