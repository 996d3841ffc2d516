/*
 * Suspend contract for loading pages of AdConfig, either by default or from a given ParcelablePair
 * source, listing sources, and saving a source's items.
 */
package app.news.config.source

import ads.display.model.AdConfig
import ads.display.model.ParcelablePair
import app.data.Tagged

/**
 * 新闻数据源
 */
interface NewsConfigSource {

    suspend fun loadPage(page: Int): Tagged<List<AdConfig>>

    suspend fun loadPageFrom(source: ParcelablePair, page: Int): Tagged<List<AdConfig>>

    suspend fun savePages(source: ParcelablePair, items: List<AdConfig>?): Boolean

    suspend fun listSources(page: Int): Tagged<List<ParcelablePair>>

    /**
     * Returns a nullable list rather than the Tagged wrapper the loading methods use.
     */
    suspend fun listPages(source: ParcelablePair): List<AdConfig>?
}
