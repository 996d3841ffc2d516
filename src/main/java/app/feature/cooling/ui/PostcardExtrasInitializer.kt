/*
 * Callable object that puts one integer extra, always 4, into any ARouter Postcard it is invoked
 * on.
 */
package app.feature.cooling.ui

import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardExtrasInitializer :
    (Postcard) -> Unit {
    override fun invoke(card: Postcard) {
        card.withInt(StringDecoder.getStr(byteArrayOf(), 73), 4)
    }
}
