/*
 * Mutable holder pairing a context and click listener with an enabled flag, ad source, name and
 * tag.
 */
package app.feed.model

import android.content.Context
import ads.config.model.AdSourceHolder

class FeedConfig(
    var context: Context,
    var listener: ViewClickListener
) {
    var enabled = false
    var adapter: AdSourceHolder? = null
    var name: String = ""
    var tag: String = ""
}
