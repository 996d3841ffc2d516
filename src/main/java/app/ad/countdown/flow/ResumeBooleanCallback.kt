/*
 * Turns a pair callback into a coroutine resume: the Boolean resumes the continuation and the
 * Fragment is ignored.
 */
package app.ad.countdown.flow

import androidx.fragment.app.Fragment
import app.core.values.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanCallback<T, O>(val cont: Continuation<Boolean>) : PairConsumer<Fragment, Boolean> {
    override fun acceptPair(first: Fragment, second: Boolean) {
        cont.resume(second)
    }
}
