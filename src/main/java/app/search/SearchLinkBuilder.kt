package app.search

import ad.cpu.feed.SdkInit

/** The search link of a hot word: the content SDK's search address with the word (SdkInit.buildTitle). */
object SearchLinkBuilder {
    @JvmStatic
    fun build(keyword: String?): String? = SdkInit.buildTitle(keyword)
}
