/*
 * Waits two seconds on the IO dispatcher, then binds the quota owner's cache size into the
 * fragment back on the caller's context.
 */
package app.home.fragment

import app.data.Quota
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun HomeStateObserver.HomeHeaderLoadCoroutine(result: Quota) {
    withContext(Dispatchers.IO) { delay(2000) }
    fragment.bindCacheSize(result.owner)
}
