/*
 * Logs each ad result under a two-part prefix, then hands its status to the host's
 * onStatusListener. After that it finishes the host's activity for status ordinals 4, 6 or 7. The
 * listener always runs first, so it sees every status, including those that close the page.
 */
package app.flow.status.dispatch

import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import app.battery2.StringKeys
import strings.codec.ByteStringDecoder
import kotlin.experimental.xor

/**
 * 根据广告状态决定是否关闭当前页面的 Consumer。
 */
class StatusRouteConsumer<T>(
    /** 宿主页面。 */
    @JvmField val routeHolder: UnlockRedPackFragment
) : ValueConsumer<T> {
    override fun accept(value: T) {
        // Any value that is not an AdResult makes this cast throw before anything is logged.
        val adResult = value as AdResult<*>
        StringKeys.instance.quaternaryPrefs
            .log(
                ByteStringDecoder.decode(byteArrayOf(),253) +
                    run {
                        // 还原内联加密的字符串
                        val data = byteArrayOf()
                        for (i in 6 downTo 1) {
                            data[i] = data[i] xor data[i - 1]
                        }
                        data[0] = data[0] xor 57.toByte()
                        String(data, Charsets.UTF_8)
                    } + ":" +
                    adResult
            )
        routeHolder.onStatusListener.accept(adResult.status)
        // Ordinals 4, 6 and 7 all finish the activity, even though they sit in two branches. Every
        // other ordinal leaves the page open. These numbers follow the status enum's declaration
        // order.
        when (adResult.status.ordinal) {
            4 -> {
                UnlockRedPackFragment.finishActivity(routeHolder)
            }
            6, 7 -> {
                UnlockRedPackFragment.finishActivity(routeHolder)
            }
            else -> Unit
        }

    }
}
