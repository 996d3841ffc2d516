/*
 * Handles a selected page index by looking up that page's item in the adapter and dispatching an
 * event that carries its channelId and name.
 */
package app.feed.model

import app.binding.EventDispatcher
import io.reactivex.rxjava3.functions.Consumer

class TabSelectConsumer(private val adapter: PageFragmentAdapter?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        (t as Int?)?.let {
            // A null index, adapter, items list or item ends the chain before any event is
            // dispatched.
            adapter?.items?.get(it)?.let {
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 9) to mapOf(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 56) to it.channelId,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 221) to it.name,
                )
            }?.let {
                EventDispatcher.dispatchEvent(it.first, it.second)
            }
        }
    }
}
