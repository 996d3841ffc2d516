/*
 * Maps a tab to its content page by passing the request's ScopedFragment and the tab's SDK app id,
 * SDK code and promote id to the provider.
 */
package app.page.observable

import app.ad.config.TabConfig
import app.news.ValueTriple
import app.news.page.ContentPageProvider
import io.reactivex.rxjava3.functions.Function

class ContentPageLoader<T, R>(
        @JvmField val pageRequest: PageRequest,
        @JvmField val contentPageSource: ContentPageProvider) : Function<TabConfig.Tab, Any> {

    override fun apply(t: TabConfig.Tab): Any {
        // A null page fails the non-null assertion. That or any other thrown error is rethrown as
        // a RuntimeException that keeps the cause.
        return try {
            contentPageSource.getContentPage(
                    pageRequest.request,
                    ValueTriple(t.sdkAppId, t.sdkCode, t.promoteId))!!
        } catch (e: Throwable) {
            throw RuntimeException(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 185), e)
        }
    }

}
