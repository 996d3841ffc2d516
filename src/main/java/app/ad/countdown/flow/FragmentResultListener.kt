/*
 * Bridges a two-value callback to a suspended caller by resuming its continuation with the second
 * value cast to Boolean.
 */
package app.ad.countdown.flow

import androidx.fragment.app.Fragment
import app.core.values.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FragmentResultListener<T, O>(
    private val continuation: Continuation<Boolean>
) : PairConsumer<T, O> {

    /**
     * Call this at most once, since resuming a continuation a second time throws
     * IllegalStateException.
     */
    override fun acceptPair(first: T, second: O) {
        first as Fragment?
        continuation.resume(second as Boolean)
    }
}
