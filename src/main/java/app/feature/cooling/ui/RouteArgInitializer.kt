/*
 * Adds an int extra with value 2, under a decoded key, to each ARouter Postcard it is invoked on.
 */
package app.feature.cooling.ui

import support.text.TextDecoder
import com.alibaba.android.arouter.facade.Postcard

object RouteArgInitializer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(TextDecoder.decode(byteArrayOf(), 205), 2)
    }
}
