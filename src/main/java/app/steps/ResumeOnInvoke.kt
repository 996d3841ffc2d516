/*
 * Wraps a continuation as an Int callback that resumes it with true and ignores the number passed
 * in.
 */
package app.steps

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeOnInvoke(private val continuation: Continuation<Boolean>) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        continuation.resume(true)
    }
}
