package app.home.fragment

import app.data.Quota
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import oOOoOO0O.oO0OOOO0.o0OOOOO0

suspend fun HomeStateObserver.HomeHeaderLoadCoroutine(result: Quota) {
    withContext(o0OOOOO0.oO0oo0O) { delay(2000) }
    fragment.bindCacheSize(result.owner)
}
