package app.dp.click

import app.core.values.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the suspended news load with the first result that the content feed's listener hands on. */
class ContinuationResumer<T>(private val continuation: Continuation<*>) : ValueConsumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T) {
        (continuation as Continuation<Any?>).resume(value)
    }
}
