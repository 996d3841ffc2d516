/*
 * Adapts the delegate to Executor, handing each Runnable to its oOOOO method.
 */
package app.core.executor

import java.util.concurrent.Executor
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOOoOO0O_2

class ProxyExecutor(val delegate: oOOoOO0O_2) : Executor {
    override fun execute(command: Runnable) {
        delegate.oOOOO(command)
    }
}
