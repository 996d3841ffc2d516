/*
 * Resumes the held continuation with the delivered Boolean as a successful result, turning a
 * callback into a resumed suspend call.
 */
package app.splash.ads

import kotlin.Result
import kotlin.coroutines.Continuation
import app.core.values.ValueConsumer

class ResumeCallback<T>(
    val continuation: Continuation<Boolean>
) : ValueConsumer<Boolean> {

    override fun accept(value: Boolean) {
        this.continuation.resumeWith(Result.success(value))
    }
}
