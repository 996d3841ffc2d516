package app.background.ui

import android.view.View
import app.background.adapter.ThumbnailAdapter
import app.camera.log.DebugLogger
import app.changebackground.edit.BackgroundEditActivity
import app.common.text.TextCipher
import app.stats.EventReporter
import app.widget.listener.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 列表的点击事件
 */
class PageItemClickListener(
    val host: BackgroundEditActivity
) : ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DebugLogger.getInstance().logDebug(o000ooO0.oO0oOOOo(byteArrayOf(), 149) + position)
        if (host.selectedPosition != position) {
            EventReporter.logEvent(TextCipher.decode(byteArrayOf(), 141))
            EventReporter.logEventWithParams(TextCipher.decode(byteArrayOf(), 239),
                mapOf(o000ooO0.oO0oOOOo(byteArrayOf(), 140) to host.items[position].name))
            (adapter as ThumbnailAdapter).selectedPosition = position
            host.selectedPosition = position
            adapter.notifyDataSetChanged()
            host.mainViewModel.itemLiveData.value = host.items[position].url
            host.mainViewModel.typeListLiveData.value = host.items[position].name
        }
    }
}
