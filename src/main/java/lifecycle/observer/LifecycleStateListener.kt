/*
 * Single-method lifecycle listener that, as a fun interface, can be written as a lambda.
 */
package lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun interface LifecycleStateListener {

    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
