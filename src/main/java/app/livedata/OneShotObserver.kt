package app.livedata

import java.util.concurrent.atomic.AtomicBoolean

import o00oOo00.oOOoOO0O.oO0o0O0o

// Skips the first delivered value and forwards every later one.
class OneShotObserver<T>(@JvmField val observer: oO0o0O0o<T>) : oO0o0O0o<T> {

    @JvmField
    val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        // getAndSet lets only one call, even under races, take the skip.
        if (pending.getAndSet(false)) {
            return
        }
        observer.onChanged(value)
    }

}
