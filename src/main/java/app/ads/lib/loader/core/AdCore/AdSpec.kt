package app.ads.lib.loader.core.AdCore

/** The ad that a result of the ad page is about ([app.core.base.ad.loader.result.info.AdInfo], named by its ad id). */
typealias AdSpec = app.core.base.ad.loader.result.info.AdInfo
