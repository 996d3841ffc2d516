/*
 * Observes changes, reading each new value as a nullable Boolean.
 */
package app.cleanup.installtime

import support.lifecycle.ValueObserver

class  AdInitListener<T>: ValueObserver<Any?> {

    override fun onChanged(t: Any?) {
        // A non-null value that is not a Boolean makes this cast throw.
        val isAdInitialized = t as Boolean?
    }

    companion object {
        @JvmField
        val instance =  AdInitListener<Any>()
    }
}
