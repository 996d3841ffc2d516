/*
 * Resumes a suspended coroutine with the pair's Boolean second value; the first value must cast to
 * Fragment or this throws.
 */
package app.ad.countdown.flow

import androidx.fragment.app.Fragment
import app.core.values.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T, O>(
    private val continuation: Continuation<Boolean>
) : PairConsumer<T, O> {
    override fun acceptPair(a: T, b: O) {
        val parent = a as Fragment
        val fired = b as Boolean
        continuation.resume(fired)
    }
}
