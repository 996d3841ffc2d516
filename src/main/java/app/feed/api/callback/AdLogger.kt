package app.feed.api.callback

import ad.kuaishou.agent.AdView

/** The ad layer's shared holder, set by the application's initializer at create. */
object AdLogger {
    @JvmStatic
    var adView: AdView? = null
}
