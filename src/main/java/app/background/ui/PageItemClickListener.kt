/*
 * Handles a tap on a thumbnail: tapping the position that is already selected does nothing;
 * otherwise it reports events, moves the selection in both the ThumbnailAdapter and the host,
 * stores the item's url as host.bgName and starts ImageLoadContinuation.
 */
package app.background.ui

import android.view.View
import app.gallery.adapter.ThumbnailAdapter
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import app.changebg.editor.ImageLoadContinuation
import app.common.text.TextCipher
import app.stats.EventReporter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 列表的点击事件
 */
class PageItemClickListener(
    val host: BackgroundEditActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ResourceHelper.getResource().debug(o000ooO0.oO0oOOOo(byteArrayOf(), 149) + position)
        if (host.selectedIndex != position) {
            EventReporter.report(TextCipher.decode(byteArrayOf(), 141))
            EventReporter(null, TextCipher.decode(byteArrayOf(), 239), null,
                mapOf(o000ooO0.oO0oOOOo(byteArrayOf(), 140) to host.items[position].name)).report()
            (adapter as ThumbnailAdapter).selectedPosition = position
            host.selectedIndex = position
            // A full refresh redraws both the old and the new selected item.
            adapter.notifyDataSetChanged()
            host.bgName = host.items[position].url.toString()
            // bgName is already updated when the load starts.
            ImageLoadContinuation(host).loadImage()
        }
    }
}
