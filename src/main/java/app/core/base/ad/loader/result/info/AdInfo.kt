package app.core.base.ad.loader.result.info

/** The ad that a result is about, named by its ad id. */
data class AdInfo(@JvmField val adId: String)
