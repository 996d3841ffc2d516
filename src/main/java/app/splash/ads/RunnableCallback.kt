/*
 * Runs the wrapped action on every accept, discarding the Boolean value.
 */
package app.splash.ads

import app.core.values.ValueConsumer

class RunnableCallback<T>(
    val action: Runnable
) : ValueConsumer<Boolean> {

    override fun accept(value: Boolean) {
        this.action.run()
    }
}
