/*
 * Maps the stored setting level to a landing-page font size on the feed's shared loader, where the
 * next fetchPages request picks it up.
 */
package app.cpu.feed.channel

import android.view.View
import com.baidu.mobads.sdk.api.CpuLpFontSize
import support.reactive.functions.Consumer
import app.kv.KvStore

/**
 * 根据设置中的字号等级更新落地页字号。
 */
class FontSizeApplier(val holder: BaseCpuFeed.ValueHolder) : Consumer<Any> {
    override fun accept(target: Any) {
        // Throws ClassCastException if the target is not a View.
        val view = target as View
        val manager = holder.outer.valueLazy.value
        // Level 1 maps to LARGE, 2 to EXTRA_LARGE and 3 to XX_LARGE; any other value, including 0,
        // maps to EXTRA_LARGE.
        manager.fontSize = when (KvStore.instance.value) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
