package com.common.kotlin.util.ext.delegate

/** A property delegate that makes its value with [initializer] on first use. */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
