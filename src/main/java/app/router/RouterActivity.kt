/*
 * Routes an incoming link by its URI path and closes itself afterwards. A missing or empty path is
 * logged as an error. A path that splits into at least three segments is matched on its second
 * segment against LinkRoute values, then forwarded through ARouter with the route value and the
 * third segment as string extras. Shorter paths go to DeepLinkRouter, whose callback builds the
 * navigation. The first two branches always call finish(), while the DeepLinkRouter branch
 * finishes only when its callback gets a non-empty target.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import app.timeout.TimeoutManager
import app.base.ScopedFragment
import app.router.lifecycle.RouterContext
import app.log3.LogManager
import app.links.DeepLinkRouter
import com.feature.scratch.router.links.LinkRoute
import app.crypto.base64.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class RouterActivity : ScopedFragment() {

    override fun initViews() {
        val uri = this.intent.data
        val pathName = uri?.path
        // isNullOrEmpty covers both a missing data URI and a URI without a path.
        if (pathName.isNullOrEmpty()) {
            LogManager.getLogger(oO0OOOO0.oOo00OO(byteArrayOf(), 49))
                .error(StringDecoder.decode(byteArrayOf(), 148))
            finish()
        } else {
            LogManager.getLogger(oO0OOOO0.oOo00OO(byteArrayOf(), 49))
                .info(StringDecoder.decode(byteArrayOf(), 217) + pathName)
            val subPath = pathName.split(*emptyArray<String>())
            // Segments 1 and 2 are read below, so paths with fewer than three segments take the
            // DeepLinkRouter branch.
            if (subPath.size >= 3) {
                LogManager.getLogger(oO0OOOO0.oOo00OO(byteArrayOf(), 49))
                    .info(
                        oO0OOOO0.oOo00OO(byteArrayOf(), 102) + subPath[1] +
                            StringDecoder.decode(byteArrayOf(), 67) + subPath[2]
                    )
                var router: LinkRoute? = null
                // This is a linear scan, and the first constant whose value equals segment 1 wins.
                // If two constants share a value, the earlier one is used.
                for (route in LinkRoute.values()) if (route.value == subPath[1]) {
                    router = route
                    break
                }
                if (router != null) {
                    ARouter.getInstance().build(oO0OOOO0.oOo00OO(byteArrayOf(), 129))
                        .withString(StringDecoder.decode(byteArrayOf(), 234), router.value)
                        .withString(StringDecoder.decode(byteArrayOf(), 77), subPath[2])
                        .navigation()
                    finish()
                } else {
                    LogManager.getLogger(oO0OOOO0.oOo00OO(byteArrayOf(), 49))
                        .info(StringDecoder.decode(byteArrayOf(), 173) + pathName)
                    finish()
                }
            } else {
                DeepLinkRouter.getInstance().route(pathName) {
                    // An empty result does nothing, so the activity stays open and unfinished.
                    if (it.isNotEmpty()) {
                        TimeoutManager.instance?.schedule(
                            oO0OOOO0.oOo00OO(byteArrayOf(), 194), true
                        )
                        val context = RouterContext(this@RouterActivity)
                        val navi = context.router.build(it)
                        finish()
                        navi.navigation(context.baseContext)
                    }
                }
            }
        }
    }

    companion object
}
