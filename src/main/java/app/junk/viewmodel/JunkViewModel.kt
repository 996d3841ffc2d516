/*
 * Holds the media items to clean and their summed size, and builds an ItemGroup whose actions are
 * Subscription entries. setItems stores the items, recomputes totalSize and publishes it through
 * totalSizeData. Each action waits 700 ms, then passes a list to
 * ComponentRegistry.updateChildren(1, ...) and returns true. The list is either the empty item
 * list or the items whose channelKey is 1, 4 or 0.
 */
package app.junk.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.bundle.Subscription
import app.component.registry.ComponentRegistry
import text.codec.cipher.impl.StringCipher
import app.core.values.MediaItem
import app.feature.permission.LogUtil
import app.model.bundle.ItemGroup
import app.ui.base.mvvm.BaseStateViewModel
import kotlinx.coroutines.delay
import oOoOOOo.oo0O0OoO.o000ooO0

class JunkViewModel : BaseStateViewModel() {

    /**
     * Sum of size over the items last given to setItems, reset to 0 on each call.
     */
    var totalSize = 0L
    var items: List<MediaItem>? = null

    val totalSizeData = MutableLiveData<Long>()


    /** 不同模块加载 */
    fun getContentPager(): ItemGroup {

        val items = adapterItems()
        return ItemGroup(
            title = StringCipher.decrypt(byteArrayOf(), 163),
            subtitle = "",
            actions = items,
        )
    }

    private fun adapterItems(): MutableList<Subscription> {

        val list = mutableListOf<Subscription>()
        // Only when no items are set is this extra first action added, and it then passes an empty
        // list.
        if (items.isNullOrEmpty()) {
            list.add(Subscription(StringCipher.decrypt(byteArrayOf(), 65)) {
                delay(700)
                ComponentRegistry.instance().updateChildren(1, items.orEmpty())
                true
            })
        }

        list.add(Subscription(StringCipher.decrypt(byteArrayOf(), 114)) {
            delay(700)
            val junkByType = itemsOfType(id = 1)
            ComponentRegistry.instance().updateChildren(1, junkByType)
            true
        })

        list.add(Subscription(StringCipher.decrypt(byteArrayOf(), 188)) {
            delay(700)
            val junkByType = itemsOfType(id = 4)
            ComponentRegistry.instance().updateChildren(1, junkByType)
            true
        })

        list.add(Subscription(o000ooO0.oO0oOOOo(byteArrayOf(), 88)) {
            delay(700)
            val junkByType = itemsOfType(0)
            ComponentRegistry.instance().updateChildren(1, junkByType)
            true
        })

        return list
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 193)
        }

        /** 伴生代理，按照不同类型加载 */
        fun JunkViewModel.itemsOfType(id: Int): List<MediaItem> {
            // Keeps the items whose channelKey equals id, in their stored order: keys 1, 4, 1 with
            // id 1 give the first and third items; null items give an empty list.
            val target = mutableListOf<MediaItem>()
            val list = items ?: emptyList()
            for (item in list) {
                if (id == item.channelKey) {
                    target.add(item)
                }
            }
            return target
        }
    }

    /** 接收待清理物品 */
    fun setItems(items: List<MediaItem>?) {
        this.items = items
        // Reset before summing so repeated calls do not add to the old total, e.g. sizes 100 and
        // 250 give 350.
        totalSize = 0
        items?.forEach {
            totalSize += it.size
            LogUtil.info(
                o000ooO0.oO0oOOOo(byteArrayOf(), 118),
                "${o000ooO0.oO0oOOOo(byteArrayOf(), 165)}${totalSize}${StringCipher.decrypt(byteArrayOf(), 245)}${it.size}"
            )
        }
        // Assigned through value, so this call must run on the main thread; null items publish 0.
        totalSizeData.value = totalSize
    }
}
