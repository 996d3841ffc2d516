package base.util.common.event.source

import java.util.concurrent.atomic.AtomicBoolean

/** A source of events that starts on start() and lets go of what it holds on onBind(), once unbound is set. */
abstract class EventSource {
    val unbound = AtomicBoolean(false)

    abstract fun start()

    abstract fun onBind()
}
