// Stands in for kotlinx.coroutines.Dispatchers under another name the shrunk build of the app gives it:
// oO0OOoOo is Dispatchers.IO (the scans and work starts run there), o000ooO0_4 Dispatchers.Main (the UI waits).
package o0O0OOo.o000ooO0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object O00000 {
    @JvmField
    val oO0OOoOo: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val o000ooO0_4: CoroutineDispatcher = Dispatchers.Main
}
