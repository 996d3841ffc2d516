/*
 * Loads ad positions from ConfigSource's adConfig, queues the outcome on AdLoader2's resultQueue,
 * then returns ConfigHelper.onConfigFetched().
 */
package ad.config.helper

import ad.loader.core.AdLoader2
import app.core.values.Result2
import app.sdk.core.config.source.ConfigSource

/**
 * 获取广告配置实现
 */
internal suspend fun fetchConfigLambda(): Any? {
    val result = try {
        val response = ConfigHelper.loadPositions(ConfigSource.instance().adConfig)
        Result2(0, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 144), response)
    } catch (e: Exception) {
        e.printStackTrace()
        // Failures become code 1 carrying the message; success uses code 0.
        Result2(1, e.message)
    }
    AdLoader2.instance().resultQueue.offer(result)
    return ConfigHelper.onConfigFetched()
}
