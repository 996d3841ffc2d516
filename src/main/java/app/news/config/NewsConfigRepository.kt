/*
 * Looks up a config string for an appId, using the cached value first and otherwise a fetched
 * value, which is written back when it is non-empty.
 */
package app.news.config

import ad.feed.interaction.CacheFileHelper
import app.crypto.base64.Base64KeyDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 新闻配置数据仓库
 */
class NewsConfigRepository {

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 168)
        }
    }

    /**
     * Does not touch CacheFileHelper.lazyInstance until the first config request.
     */
    private val configStoreLazy: Lazy<CacheFileHelper> =
        lazy(RepositoryFactory)

    private object RepositoryFactory : () -> CacheFileHelper {
        override fun invoke(): CacheFileHelper = CacheFileHelper.lazyInstance.value
    }

    private fun getConfigStore(): CacheFileHelper = configStoreLazy.value

    // ============ 配置获取 ============

    suspend fun getTTConfig(appId: String): String? {
        // 第一次取得非空结果时直接返回
        val cachedConfig = withContext(Dispatchers.IO) {
            getConfigStore().ReadHistoryCoroutine(appId)
        }
        // Null and empty both count as a miss, so an empty cached string falls through to the
        // fetch.
        if (!cachedConfig.isNullOrEmpty()) {
            return cachedConfig
        }

        // 否则使用第二次的结果，非空时再交给第三步处理
        val serverConfig = withContext(Dispatchers.IO) {
            getConfigStore().TtConfigFetchContinuation(appId)
        }

        // A null or empty fetch result skips the write and is returned unchanged.
        if (!serverConfig.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                getConfigStore().HistoryWriteCheck(serverConfig, appId)
            }
        }

        return serverConfig
    }
}
