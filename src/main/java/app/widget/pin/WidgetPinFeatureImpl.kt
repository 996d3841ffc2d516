/*
 * Serves a news page and the hot home-screen widget through PageView. It builds NewsFragment pages
 * with id and slug arguments, reports whether hot widgets exist, and hands flag loading to
 * NewsCacheManager. It also asks the launcher to pin the hot widget. The class holds no fields and
 * takes its context from ApplicationHolder each time. Every isLoaded call sends a fresh pin
 * request.
 */
package app.widget.pin

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.values.ValueConsumer
import app.files.ApplicationHolder
import app.news.cache.NewsCacheManager
import app.news.fragment.NewsFragment
import app.news.widget.hot.HotWidgetManager
import app.ui.pages.PageLogs
import app.ui.pages.PageView
import strings.codec.ByteStringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.crypto.base64.StringDecoder

/**
 * 新闻页面及热点 Widget 的功能实现
 */
class WidgetPinFeatureImpl : PageView {

    //请求添加热点 Widget，返回请求是否已发起
    override fun isLoaded(): Boolean {
        return pinAppWidget()
    }

    //创建新闻页面，页面 id 和 slug 放入 arguments
    override fun createPage(pageId: Int, pageSlug: String): Fragment {
        val bundle = Bundle()
        // Argument keys are decoded on each call rather than held as constants.
        bundle.putInt(ByteStringDecoder.decode(byteArrayOf(), 77), pageId)
        bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 158), pageSlug)
        val fragment: Fragment = NewsFragment()
        // Arguments are set before the fragment is returned, so they are in place once it is
        // attached.
        fragment.arguments = bundle
        return fragment
    }

    //是否已有热点 Widget
    override fun isEmpty(): Boolean {
        return HotWidgetManager.hasWidgets(ApplicationHolder.instance.context)
    }

    //查询标记，交给 NewsCacheManager 处理
    override fun queryFlag(consumer: ValueConsumer<Boolean>) {
        // The flag comes back through the consumer, not as a return value.
        NewsCacheManager.getInstance().loadFlag(consumer)
    }

    //添加 Widget，Android 8.0 以下或不支持固定 Widget 时返回 false
    private fun pinAppWidget(): Boolean {
        val context: Context = ApplicationHolder.instance.context
        var pinned = false
        // Pin requests exist only from API 26, so older devices return false without logging.
        if (Build.VERSION.SDK_INT >= 26) {
            val manager: AppWidgetManager = HotWidgetManager.getAppWidgetManager(context)
            val provider = ComponentName(context, HotWidgetProvider::class.java)
            val callback = if (manager.isRequestPinAppWidgetSupported) {
                // An empty broadcast intent serves as the success callback. FLAG_CANCEL_CURRENT
                // replaces any matching pending intent with request code 0.
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                null
            }
            // A null callback means the launcher cannot pin widgets. This is only logged, and
            // pinned stays false.
            if (callback == null) {
                PageLogs.logger.d(
                    ByteStringDecoder.decode(byteArrayOf(), 65),
                    StringDecoder.decode(byteArrayOf(), 136)
                )
            } else {
                // True means the launcher accepted the request, not that the user placed the
                // widget. The log appends that boolean.
                pinned = manager.requestPinAppWidget(provider, null, callback)
                PageLogs.logger.d(
                    StringDecoder.decode(byteArrayOf(), 96),
                    StringDecoder.decode(byteArrayOf(), 230) + pinned
                )
            }
        }
        // False on pre-26 devices, on launchers without pin support, or when the request is
        // refused.
        return pinned
    }

}
