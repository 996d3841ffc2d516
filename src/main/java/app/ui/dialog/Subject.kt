/*
 * Result channel for a dialog: a Subscription builds a SubscriptionEmitter when oOO0oOOo gets an
 * observer, and the Subject sends values or completion through the emitter held by its current
 * subscription. While there is no emitter, emit and OooOOO0 deliver nothing.
 */
package app.ui.dialog

import app.feed.api.callback.AdLogUtil
import app.log3.LogManager
import java.util.concurrent.atomic.AtomicBoolean
import o00oOo00.oOOoOO0O.oOoo00O0_2
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2

abstract class Subject<R> : oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO, oOoo00O0_2 {

    var subscription: Subscription? = null;

    abstract fun defaultValue(): R

    override fun OooOOO0() {
        subscription?.emitter?.apply {
            // completes the observer only once
            if (!oO0OOOO0() && disposed.compareAndSet(false, true)) {
                observer.oO0OOOO0()
            }
            OooOOO0()
        }

        if (AdLogUtil.isLoggable(1)) {
            LogManager.debug("BIO destroy")
        }
    }

    fun emit(value: R) {
        subscription?.emitter?.apply {
            if (!oO0OOOO0()) {
                observer.ooOO0(value);
            }
        }
    }

    inner class Subscription : oOoOo00O_2<R>() {

        var emitter: SubscriptionEmitter? = null;

        override fun oOO0oOOo(observer: oo00OOO_2<in R>) {
            // The emitter is stored before observer.oOOOO receives it, so emit already reaches the
            // observer during that call.
            SubscriptionEmitter(observer).apply { emitter = this; }.apply(observer::oOOOO)
        }

        inner class SubscriptionEmitter(val observer: oo00OOO_2<in R>) : oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOOOO() {

            val disposed = AtomicBoolean()

            override fun oOOOO() {

            }
        }
    }
}
