package app.news.config

import ad.feed.interaction.CpuAdLoader
import app.crypto.base64.StringDecoder

class NewsConfigHolder {

    // ============ 懒加载初始化 ============

    private val configInitLazy = lazy(ConfigInitializer)

    private object ConfigInitializer : () -> Any? {
        override fun invoke(): Any? = CpuAdLoader.lazyLoader.value
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }
}
