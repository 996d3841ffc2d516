/*
 * Gives callers a lazy CpuAdLoader that is taken from CpuAdLoader.lazyLoader on first access; the
 * companion init makes one decoder call when the class is initialized.
 */
package app.news.config

import ad.feed.interaction.CpuAdLoader
import app.crypto.base64.StringDecoder

class NewsConfigHolder {

    // ============ 懒加载初始化 ============

    val loader = lazy(ConfigInitializer)

    private object ConfigInitializer : () -> CpuAdLoader {
        override fun invoke(): CpuAdLoader = CpuAdLoader.lazyLoader.value
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }
}
