/*
 * Builds ARouter navigations that put one string extra on a route and start it from the given
 * context. navigate and navigateDefault each fix a decoded route path and delegate to
 * navigateWithParam, so they share its extra key. navigateWithCallback uses its own route and key
 * and lets the caller adjust the Postcard before it navigates. RouteNavigator exposes the same
 * four functions as JVM static methods.
 */
package app.login.navigation

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import strings.codec.ByteStringDecoder

/**
 * 跳转工具
 */
fun navigate(context: Context, s: String) {
    return navigateWithParam(context, ByteStringDecoder.decode(byteArrayOf(), 74), s)
}

fun navigateWithParam(context: Context, path: String, s: String) {
    AppRouter.getInstance()
        .build(path)
        .withString(ByteStringDecoder.decode(byteArrayOf(), 163), s)
        .navigation(context)
}

// 跳转前由 modifier 补充参数
fun navigateWithCallback(context: Context, value: String, modifier: (Postcard) -> Unit) {
    val router = AppRouter.getInstance()
    val postcard = router
        .build(StringDecoder.decode(byteArrayOf(), 244))
        .withString(ByteStringDecoder.decode(byteArrayOf(), 66), value)
    // The modifier runs after the value extra is set, so it can add extras or replace that one
    // before navigation starts on the next line.
    modifier.invoke(postcard)
    postcard.navigation(context)
}

fun navigateDefault(context: Context, s: String) {
    return navigateWithParam(context, ByteStringDecoder.decode(byteArrayOf(), 182), s)
}

/** The navigation helpers above, for callers that name them through RouteNavigator. */
object RouteNavigator {
    @JvmStatic
    fun navigate(context: Context, s: String) = app.login.navigation.navigate(context, s)

    @JvmStatic
    fun navigateWithParam(context: Context, path: String, s: String) =
        app.login.navigation.navigateWithParam(context, path, s)

    @JvmStatic
    fun navigateWithCallback(context: Context, value: String, modifier: (Postcard) -> Unit) =
        app.login.navigation.navigateWithCallback(context, value, modifier)

    @JvmStatic
    fun navigateDefault(context: Context, s: String) = app.login.navigation.navigateDefault(context, s)
}
