/*
 * Integer consumer whose accept discards every value it receives.
 */
package app.background.ui

import io.reactivex.rxjava3.functions.Consumer

internal object IntegerNoOpConsumer : Consumer<Int> {
    override fun accept(t: Int) {}
}
