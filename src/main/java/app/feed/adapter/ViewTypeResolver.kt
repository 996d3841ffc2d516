/*
 * Maps each BaseItem2 to an adapter class by comparing its subtitle with decoded constant strings.
 * Subtitles that match none of them go to ItemRouter, which chooses from the action count and a
 * stored flag.
 */
package app.feed.adapter

import app.feed.model.BaseItem2
import app.lifecycle.resolver.AdPoolManager as ItemAdapterBase
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import kotlin.reflect.KClass

/** Picks the adapter class for each BaseItem2 from its type string. */
class ViewTypeResolver(val router: ItemRouter) : (Int, BaseItem2) -> KClass<out ItemAdapterBase> {

    override fun invoke(index: Int, item: BaseItem2): KClass<out ItemAdapterBase> {
        // Branches are tried in order and the first match wins; the fourth branch and else both
        // defer to the router.
        return when (item.subtitle) {
            TextDecoder.decode(byteArrayOf(), 211) -> FeedAdAdapter::class
            TextDecoder.decode(byteArrayOf(), 191) -> FeedVideoAdapter::class
            StringDecoder.decode(byteArrayOf(), 75) -> FeedImageAdapter::class
            TextDecoder.decode(byteArrayOf(), 116) -> router.resolveClass(item)
            else -> router.resolveClass(item)
        }
    }
}
