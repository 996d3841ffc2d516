package app.news.service

import app.dispatch.BackgroundFragmentHolder
import app.request.NewsRequest
import items.AdListener.AdListener.ChannelType.PlatformAd

/**
 * News.
 */
interface NewsFetcher {
    /**
     * Submit a request.
     * @param request Request.
     */
    fun submit(request: NewsRequest)

    /**
     * Fragment results.
     */
    val results: PlatformAd<BackgroundFragmentHolder>
}
