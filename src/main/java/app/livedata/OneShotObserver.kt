package app.livedata

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.Observer

// Skips the first delivered value and forwards every later one.
class OneShotObserver<T>(@JvmField val observer: Observer<T>) : Observer<T> {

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
