package lifecycle.observer

import o00oOo00.oOOoOO0O.o0Ooo0O_2
import o00oOo00.oOOoOO0O.oo0OooOO_2

fun interface LifecycleStateListener {

    fun onStateChanged(source: oo0OooOO_2, event: o0Ooo0O_2.oO0OOOO0)
}
