/*
 * Takes each ad result for an UnlockRedPackFragment and logs it with a decoded prefix through
 * quaternaryPrefs. It then passes the status to the host's fallbackStatusListener before it
 * changes any view.
 */
package app.flow.status.dispatch

import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import app.core.kit.feature.res.R
import app.feature.binding.FrameImagePairBinding
import app.battery2.StringKeys
import app.crypto.base64.StringDecoder

/**
 * 广告状态消费者：
 * 1) 记录结果；
 * 2) 将状态转交宿主回调；
 * 3) 在特定状态下更新视图背景。
 */
class BannerStatusConsumer<T>(
    /** 宿主页面。 */
    @JvmField val entryHolder: UnlockRedPackFragment
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val result = value as AdResult<*>
        StringKeys.instance.quaternaryPrefs.log(
            StringDecoder.decode(byteArrayOf(),50) + result
        )
        entryHolder.fallbackStatusListener.accept(result.status)
        // Ordinal 3 depends on the status enum's constant order. The host's binding must be a
        // FrameImagePairBinding, or the cast throws.
        if (result.status.ordinal == 3) {
            (entryHolder.binding as FrameImagePairBinding).overlayLayout.setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
