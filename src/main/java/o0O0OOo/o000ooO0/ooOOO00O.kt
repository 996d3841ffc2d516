package o0O0OOo.o000ooO0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** Shrunk name of the global coroutine scope holder: o00 is the scope that outlives any screen. */
object ooOOO00O {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val o00: CoroutineScope = GlobalScope
}
