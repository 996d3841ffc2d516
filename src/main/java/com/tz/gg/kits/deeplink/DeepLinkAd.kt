package com.tz.gg.kits.deeplink

/**
 * The ad positions that a deep link may open (its second path segment names one). The first commit lists none of
 * them, so no link matches one yet.
 */
enum class DeepLinkAd(val position: String)
