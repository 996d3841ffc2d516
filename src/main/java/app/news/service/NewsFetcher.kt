package app.news.service

import androidx.fragment.app.Fragment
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
    val results: PlatformAd<Fragment>
}
