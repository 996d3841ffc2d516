/*
 * Runs coroutines in one shared MainScope created on first launch; a block's throwable is printed
 * rather than propagated, and its result is discarded.
 */
package app.files

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {

    private val scope = lazy { MainScope() }

    @JvmStatic
    fun <T> launch(block: suspend () -> T): Job {
        return scope.value.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
