package app.ops.noop

import app.api.core.toggle.AbstractToggle

/** A switch that the proxy worker runs (an [AbstractToggle]), with its work and delay under the names the widget tasks give them. */
abstract class BaseProxyTask : AbstractToggle() {

    /** The task's work; says whether the switch stays on. */
    open suspend fun execute(): Boolean = false

    override suspend fun doWork(): Boolean = execute()

    /** The delay before the next run. */
    abstract fun getElapsedMillis(i: Int): Long

    override fun getDelayMillis(level: Int): Long = getElapsedMillis(level)
}
