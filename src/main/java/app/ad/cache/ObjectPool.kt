package app.ad.cache

import java.util.concurrent.ConcurrentLinkedQueue

class ObjectPool<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            // Calls the string decoder once at class load; the result is unused.
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 236)
        }
    }
}
