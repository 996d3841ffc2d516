/*
 * Waits two seconds on the IO dispatcher, then binds header data from the observer's fragment and
 * the policy's backoff.
 */
package app.home.header

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeHeaderCoroutine(
    private val fragment: HomeStateObserver,
    private val scope: RetryPolicy
) {

    suspend fun run() {
        withContext(Dispatchers.IO) { delay(2000) }
        HomeHeaderFragment.bindData(fragment.fragment, scope.backoff)
    }
}
