/*
 * Watches session states, dispatching an event at ordinal 3 and running the callback at ordinals 6
 * and 7.
 */
package app.menu.dispatch

import app.binding.EventDispatcher
import app.data.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus as SessionState
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class StateObserver<T>(private val callback: () -> Unit) : Consumer2<Any?> {
    override fun accept(t: Any?) {
        // A null value returns early, and any non-null value that isn't a SessionState throws
        // ClassCastException.
        val state = t as SessionState? ?: return
        // Reacts to the state by its position in SessionState
        when (state.ordinal) {
            3 -> EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 118))
            6, 7 -> callback()
            else -> Unit
        }
    }
}
