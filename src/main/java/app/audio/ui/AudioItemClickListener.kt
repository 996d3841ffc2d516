/*
 * Handles a tap on an audio list row: reads the tapped row's media item, removes the stored
 * preference keyed by that item's name, then sets the fragment helper's volume to the item's
 * weight.
 */
package app.audio.ui

import android.view.View
import app.adapter.listener.ItemClickCallback
import app.media.item.MediaItem
import app.storage3.Preferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio.AudioFragment

/**
 * 列表点击事件
 */
class AudioItemClickListener(private val fragment: AudioFragment) :
    ItemClickCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The cast requires every adapter entry to be a MediaItem, and position must lie within
        // the adapter data.
        val item: MediaItem = adapter.data[position] as MediaItem
        Preferences.removeKey(item.name)
        fragment.audioHelper.setVolume(item.weight)
    }
}
