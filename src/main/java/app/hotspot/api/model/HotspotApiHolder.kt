/*
 * Exposes HotspotApi through a property delegate built from HotspotServiceFactory.
 */
package app.hotspot.api.model

import app.feed.api.callback.AdLogUtil

object HotspotApiHolder {
    val hotspotApi: HotspotApi by AdLogUtil.createLazy(HotspotServiceFactory)
}
