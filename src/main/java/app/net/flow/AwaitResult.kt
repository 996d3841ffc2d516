package app.net.flow

import kotlinx.coroutines.suspendCancellableCoroutine
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2
import oOOoOO0O.oO0OOOO0.o0Oo0O00.oO0OOOO0
import kotlin.coroutines.resume

/**
 * Subscribes to the observable and suspends until it gives its first value (mode FIRST); a source that completes
 * with no value gives [default].
 */
suspend fun <T> oOoOo00O_2<T>.awaitResult(mode: oO0OOOO0, default: T?): T? =
    suspendCancellableCoroutine { continuation ->
        subscribe(object : oo00OOO_2<T> {
            private var done = false

            override fun oOOOO(disposable: oOOOO) {
            }

            override fun ooOO0(value: T) {
                if (!done && mode == oO0OOOO0.FIRST) {
                    done = true
                    continuation.resume(value)
                }
            }

            override fun oO0OOOO0() {
                if (!done) {
                    done = true
                    continuation.resume(default)
                }
            }
        })
    }
