/*
 * Reports true to the callback for any integer it is invoked with.
 */
package app.startup.gate

import app.data.Consumer2

class DebounceAcceptLambda(private val callback: Consumer2<Boolean>) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        callback.accept(true)
    }
}
