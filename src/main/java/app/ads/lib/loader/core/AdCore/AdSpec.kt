package app.ads.lib.loader.core.AdCore

/** The ad that a result of the ad page is about, named by its ad id. */
data class AdSpec(@JvmField val adId: String)
