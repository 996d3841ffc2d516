/*
 * Singleton PageView that forwards each call to the view held in its ValueHolder value, so callers
 * can use PageFragment.instance whether or not a real view is set. With no view held, each method
 * logs an error through PageTag and falls back: createPage gives null, isLoaded and isEmpty give
 * false, and queryFlag passes false to the consumer. createPage and queryFlag log on entry, while
 * isLoaded and isEmpty log the view's answer after it returns.
 */
package app.ui.pages

import androidx.fragment.app.Fragment
import app.api.core.ValueHolder
import app.core.values.ValueConsumer
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver

/**
 * 单例：将调用转发给当前持有的 [PageView]；未设置时记录错误并返回默认值。
 */
class PageFragment private constructor() : ValueHolder<PageView>() , PageView {

    companion object {
        /**
         * Built on first access; the private constructor keeps this the only instance.
         */
        val instance: PageFragment by lazy { PageFragment() }

        init {
            StringDecoder.decode(byteArrayOf(), 24)
        }
    }

    /**
     * 创建指定页签索引对应的 Fragment。
     *
     * @param pageIndex    页签位置
     * @param locationHint 附加参数
     */
    override fun createPage(pageIndex: Int, locationHint: String): Fragment? {
        PageTag.info(EncodedStringResolver.decode(byteArrayOf(), 68), EncodedStringResolver.decode(byteArrayOf(), 129) + pageIndex)
        // Read value once into a local so the null check and the forwarded call use the same view.
        val view = value
        if (view == null) {
            PageTag.error(EncodedStringResolver.decode(byteArrayOf(), 131),  StringDecoder.decode(byteArrayOf(), 40))
            return null
        }
        return view.createPage(pageIndex, locationHint)
    }

    /**
     * 返回所持有视图的加载状态。
     */
    override fun isLoaded(): Boolean {
        val view = value
        if (view == null) {
            PageTag.error(StringDecoder.decode(byteArrayOf(), 140),  EncodedStringResolver.decode(byteArrayOf(), 54))
            return false
        }
        val loaded = view.isLoaded()
        PageTag.info(EncodedStringResolver.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 55) + loaded)
        return loaded
    }

    /**
     * 返回所持有视图是否为空。
     */
    override fun isEmpty(): Boolean {
        val view = value
        if (view == null) {
            PageTag.error(EncodedStringResolver.decode(byteArrayOf(), 217),  StringDecoder.decode(byteArrayOf(), 111))
            // Same fallback as isLoaded: with no view held, the page reads as not empty.
            return false
        }
        val empty = view.isEmpty()
        PageTag.info(StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 168) + empty)
        return empty
    }

    /**
     * 查询开关状态，结果通过 [consumer] 回调。
     */
    override fun queryFlag(consumer: ValueConsumer<Boolean>) {
        PageTag.info(StringDecoder.decode(byteArrayOf(), 98), EncodedStringResolver.decode(byteArrayOf(), 203))
        val view = value
        if (view == null) {
            PageTag.error(StringDecoder.decode(byteArrayOf(), 117),  StringDecoder.decode(byteArrayOf(), 72))
            // 未设置视图时回调 false
            consumer.accept(false)
            // Return here so the consumer is called only once on this path.
            return
        }
        view.queryFlag(consumer)
    }

}
