/*
 * Resumes a waiting coroutine with the second callback argument cast to Boolean, ignoring the
 * first argument.
 */
package app.account.ui

import app.data.BiConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T, O>(
    val continuation: Continuation<Boolean>,
) : BiConsumer<T, O> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: T, result: O) {
        continuation.resume(result as Boolean)
    }
}
