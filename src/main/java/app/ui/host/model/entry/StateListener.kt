/*
 * Observes values, treats each as an AdInitListener enum and routes ordinals 3, 4, 6 and 7 to four
 * overridable hooks, ignoring null and other ordinals.
 */
package app.ui.host.model.entry

import app.ui.host.model.state.AdInitListener
import support.lifecycle.ValueObserver

open class StateListener : ValueObserver<Any> {
    // dispatches on the ordinal of the received state
    override fun onChanged(value: Any?) {
        // A non-null value of another type makes this cast throw ClassCastException.
        when ((value as AdInitListener?)?.ordinal) {
            3 -> onOpen()
            4 -> onPrepare()
            6 -> onRetry()
            7 -> onClose()
        }
    }

    /**
     * Subclasses must override each hook they can receive, because the base versions throw.
     */
    open fun onOpen() {
        throw NullPointerException()
    }

    open fun onPrepare() {
        throw NullPointerException()
    }

    open fun onRetry() {
        throw NullPointerException()
    }

    open fun onClose() {
        throw NullPointerException()
    }
}
