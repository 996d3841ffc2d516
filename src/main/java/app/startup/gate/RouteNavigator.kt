/*
 * Context extensions that open ARouter routes. Each one attaches a single string extra under a
 * decoded key and then navigates from this Context.
 */
package app.startup.gate

import android.content.Context
import app.crypto.base64.Base64KeyDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.base64.StringDecoder

fun Context.navigate(navPath: String) {
    // The route is the decoded string, and the caller's navPath becomes the extra's value.
    navigateWithString(Base64KeyDecoder.decryptBase64(byteArrayOf(),120),navPath)
}

fun Context.navigateWithPostcard(value: String, block: (Postcard) -> Unit) {
    val postcard = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(),82))
        .withString(StringDecoder.decode(byteArrayOf(),200), value)
    // The block runs before navigation, so it can add more extras or options to the postcard.
    block.invoke(postcard)
    postcard.navigation(this)
}

fun Context.navigateWithString(navPath: String, key: String) {
    ARouter.getInstance().build(navPath).withString(StringDecoder.decode(byteArrayOf(),18), key)
        .navigation(this)
}

fun Context.navigateToPage(page:String) {
    navigateWithString(Base64KeyDecoder.decryptBase64(byteArrayOf(),253),page)
}
