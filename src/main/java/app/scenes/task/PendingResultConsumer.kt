package app.scenes.task

import app.core.values.ValueConsumer

/**
 * Hands the result to the pending callback once, then drops it.
 */
internal class PendingResultConsumer internal constructor(private val outer: ScenesTaskFragment) :
    ValueConsumer<Boolean> {

    override fun accept(value: Boolean) {
        outer.pendingResult?.acceptPair(outer, value)
        outer.pendingResult = null
    }
}
