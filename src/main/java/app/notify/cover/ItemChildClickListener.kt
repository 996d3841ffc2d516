/*
 * Toggles an app entry's visibility when a child view in its list row is clicked. The entry's
 * label is moved between the two shared maps in NotifyAppCache, the map of hidden labels is saved,
 * and only that row is redrawn.
 */
package app.notify.cover

import OooOOO0.ooooo000.oO0OOOO0.oOOOO.oO0OOOO0.oOoOo0.oO0OOOO0
import android.view.View
import app.model.cache.AppEntry
import app.lottie.config.GsonHolder
import app.notify.data.MmkvHolder
import app.notify.data.NotifyAppCache
import app.crypto.base64.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemChildClickListener(val fragment: NotifyAppFragment) :
    oO0OOOO0 {
    override fun ooOO0(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapterViewModel = adapter.data[position] as AppEntry
        // The flag is flipped first so the branch below acts on the new state. Afterwards the
        // label sits in cacheMap if visible, or in removedMap if not.
        adapterViewModel.visible = !adapterViewModel.visible
        val cacheKey = adapterViewModel.label
        if (adapterViewModel.visible) {
            NotifyAppCache.cacheMap[cacheKey] = cacheKey
            NotifyAppCache.removedMap.remove(cacheKey)
        } else {
            NotifyAppCache.cacheMap.remove(cacheKey)
            NotifyAppCache.removedMap[cacheKey] = cacheKey
        }
        // After each toggle, only removedMap is turned into JSON by the shared Gson and written to
        // MMKV under a decoded key. cacheMap is not written here.
        MmkvHolder.mmkv.value.encode(StringDecoder.decode(byteArrayOf(), 127), GsonHolder.gson.value.toJson(NotifyAppCache.removedMap))
        // Rebinds just the clicked row so it shows the new visibility.
        fragment.adapter.notifyItemChanged(position)
    }


}
