/*
 * Resumes the held coroutine with each boolean it receives, exactly as passed in.
 */
package app.splash.ads

import app.core.values.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanConsumer(private val co: Continuation<Boolean>) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        co.resume(value)
    }
}
