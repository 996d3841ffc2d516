package app.util.lazy

/** A value built once, on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
