/*
 * Watches the search query and rebuilds the list that the host NotifyAppBindingBase shows. Each
 * change reads the item set from the host's view model and copies it. An empty query shows every
 * item. Any other query keeps only the items whose title matches it. The result always goes to
 * host.updateAdapter.
 */
package app.cleanup.installtime

import app.crypto.base64.Base64KeyDecoder
import app.model3.CachedFile
import androidx.lifecycle.Observer
import oo00OOO.oooo0OOo.ooOO0
import app.crypto.base64.StringDecoder
import java.util.LinkedHashSet
import java.util.Locale

/**
 * 根据搜索关键字过滤列表并刷新页面的回调
 */
@Suppress("unused")
class ResumeListener<T> constructor(val host: NotifyAppBindingBase) : Observer<String?> {

    override fun onChanged(t: String?) {
        val value = host.viewModel.itemSet.oOoOo0()
        // Both sets are LinkedHashSets, so they keep the source order and drop entries that are
        // equal. filterSet stays empty and is also the result when there is no data.
        val selectSet: MutableSet<CachedFile> = LinkedHashSet()
        val filterSet: MutableSet<CachedFile> = LinkedHashSet()
        value?.let { selectSet.addAll(it) }
        // A null set and an empty set are handled alike: the adapter gets an empty set and the
        // query is ignored.
        if (value == null || value.isEmpty()) {
            //没有数据，用空集合设置适配器
            host.updateAdapter(filterSet)
        } else {
            // A null query and an empty query both count as no search.
            if (t == null || t.isEmpty()) {
                //搜索词为空，显示全部数据
                val check = host.viewModel.checkStates.oOoOo0()
                // Check state 5 picks the key passed to refreshSelection. TabSelectionListener
                // calls setCheckState(5, true) for tab position 1. A null list or any value other
                // than true takes the second key.
                if (check?.get(5) == true) {
                    host.refreshSelection(selectSet, Base64KeyDecoder.decryptBase64(
                            byteArrayOf(), 59))
                } else {
                    host.refreshSelection(selectSet, StringDecoder.decode(
                            byteArrayOf(), 161))
                }
                host.updateAdapter(selectSet)
            } else {
                // Both the title and the query are lowercased with Locale.CHINA before they go to
                // ooOO0.oO0oo0O. Only items where that call returns true are kept, so a query that
                // matches no title gives an empty adapter.
                for (`val` in value) {
                    val cachedFile: CachedFile = `val`
                    val title = cachedFile.title
                    //匹配成功
                    if (title.toLowerCase(Locale.CHINA).let { value -> t.toLowerCase(
                            Locale.CHINA)?.let { ooOO0.oO0oo0O(value, it, false, 2) } } == true) {
                        filterSet.add(cachedFile)
                    }
                }
                host.updateAdapter(filterSet)
            }
        }
    }
}
