package app.ads.timer

import app.ads.cache.AdCache

internal class RetryCoroutine(private val owner: ScreenAdTask, private val cache: AdCache) {
    suspend fun run() {
        if (cache.await()) {
            owner.pushAsync(owner.buildMessage(null))
        }
    }
}
