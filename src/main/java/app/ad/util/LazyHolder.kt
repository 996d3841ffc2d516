/*
 * Keeps one lazily created LazyHolder whose atomic flag starts false, with a companion initializer
 * step.
 */
package app.ad.util

import java.util.concurrent.atomic.AtomicBoolean

class LazyHolder {
    val initialized = AtomicBoolean(false)


    companion object {
        val lazyValue = lazy { LazyHolder() }

        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 181)
        }
    }
}
