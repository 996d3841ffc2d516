/*
 * Tapping an app row flips its selected flag and moves its label between the two notification
 * caches. The text cache is then saved as JSON and only that row is redrawn.
 */
package app.notify.ui

import android.view.View
import app.media.item.NavItem
import app.storage.util.AdBase
import app.storage.util.MmkvHolder
import app.notification.manager.NotificationCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyAppFragment
import support.text.StringDecoder

internal class AppItemClickListener constructor(private val appFragment: NotifyAppFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val navItem: NavItem = adapter.data[position] as NavItem
        navItem.selected = !navItem.selected
        val label = navItem.label
        // A selected label is put in keyCache and removed from textCache. A deselected one goes
        // the other way, so each tap leaves it in one cache.
        if (navItem.selected) {
            NotificationCache.keyCache.put(label, label)
            NotificationCache.textCache.remove(label)
        } else {
            NotificationCache.keyCache.remove(label)
            NotificationCache.textCache.put(label, label)
        }
        // After every tap the whole textCache is serialized with Gson and written to MMKV under a
        // decoded key.
        MmkvHolder.mmkv.encode(
            StringDecoder.decode(
                byteArrayOf(),
                200
            ), AdBase.gson.toJson(NotificationCache.textCache)
        )
        appFragment.adapter.notifyItemChanged(position)
    }
}
