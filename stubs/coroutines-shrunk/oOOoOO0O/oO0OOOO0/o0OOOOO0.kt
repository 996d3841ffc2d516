// Stands in for kotlinx.coroutines.Dispatchers under the name the shrunk build of the app gives it: oO0oo0O is
// Dispatchers.IO, the dispatcher the app gives its network, file and database work.
package oOOoOO0O.oO0OOOO0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object o0OOOOO0 {
    @JvmField
    val oO0oo0O: CoroutineDispatcher = Dispatchers.IO
}
