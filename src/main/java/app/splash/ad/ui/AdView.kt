package app.splash.ad.ui

import app.data.Consumer2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine with the callback's result.
 */
class AdView<T>(val continuation: Continuation<Boolean>) : Consumer2<Boolean> {
    override fun accept(value: Boolean) {
        continuation.resume(value)
    }
}
