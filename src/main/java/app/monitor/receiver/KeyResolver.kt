package app.monitor.receiver

import app.ad.view.event.PageCache

/** Resolves a popup's ad placement to the ad id that the current page holds for it (null when it holds none). */
object KeyResolver {

    fun resolve(placement: String): String? = PageCache.cache.findEntry(placement)?.value
}
