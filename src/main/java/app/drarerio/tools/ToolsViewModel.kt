/*
 * Backs the tools screen. On construction it loads menu items from the ListRepository, gives each
 * one an icon resource based on its type, and publishes the result through menuLiveData. When a
 * row is tapped, handleMenuAction first reports an event carrying a name chosen by the item's type
 * code. It then runs the action for that same code: reading a state from a newly created session
 * store and logging it, toggling the torch, navigating, or opening a registry entry.
 * updateMenuConfig flips a row's expanded flag for the adapter and then asks the repository to
 * remove the items currently published.
 */
package app.drarerio.tools

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.base.ext.util.DebugLog
import app.base.ext.util.launchScoped
import app.binding.EventDispatcher
import app.drarerio.tools.dialog.TorchErrorDialog
import app.drarerio.tools.torch.TorchController
import app.guide.ui.MenuItemRegistry
import app.list.contract.ListRepository
import app.list.model.ItemList
import app.list.model.TextItem
import app.session.SessionProvider
import app.startup.gate.navigate
import app.stats.channel.EventChannel
import app.ui.base.mvvm.BaseViewModel
import app.util.bytes2.StringHelper
import lib.collection.Options
import androidx.lifecycle.MutableLiveData
import app.crypto.base64.StringDecoder

/**
 * 工具页 ViewModel
 */
class ToolsViewModel(val repository: ListRepository) : BaseViewModel() {

    /** 菜单数据 */
    val menuLiveData = MutableLiveData<ItemList>()

    /** 加载数据 */
    private fun init() {
        launchScoped {
            menuLiveData.value = loadToolsData()
        }
    }

    /**
     * This block must come after the menuLiveData initializer, because Kotlin runs initializers
     * and init blocks in source order and the coroutine writes to that property.
     */
    init {
        init()
    }

    /**
     * Sets each item's icon in place from getIconRes(item.type) before wrapping the same list, so
     * an empty repository result yields an empty ItemList.
     */
    suspend fun loadToolsData(): ItemList {
        val list = repository.loadItems()
        list.forEach { item ->
            item.icon = repository.getIconRes(item.type)
        }
        return ItemList(list)
    }

    fun updateMenuConfig(adapter: RecyclerView.Adapter<*>, position: Int, item: TextItem) {
        // The timestamp is set before the toggle on every call. Both branches notify the same
        // position, so the adapter redraws that row whether it opens or closes.
        item.updateTime = System.currentTimeMillis()
        if (!item.expanded) {
            item.expanded = true
            adapter.notifyItemChanged(position)
        } else {
            item.expanded = false
            adapter.notifyItemChanged(position)
        }
        // Runs after the local UI update. It exits without a repository call if nothing has been
        // published yet or the published list has no items.
        launchScoped {
            val menuList = menuLiveData.value ?: return@launchScoped
            repository.removeItems(menuList.items ?: return@launchScoped)
        }
    }

    /**
     * 上报菜单项事件并执行对应操作
     */
    fun handleMenuAction(context: Context, item: TextItem) {
        // Only chooses the value sent with the event. For example, type 511 picks its own name,
        // and any code outside the twelve listed falls to the else name, so unknown items are
        // still reported.
        val actionName = when (item.type) {
            111 -> StringDecoder.decode(byteArrayOf(), 217)
            211 -> StringHelper.decode(byteArrayOf(), 231)
            311 -> StringHelper.decode(byteArrayOf(), 23)
            411 -> StringDecoder.decode(byteArrayOf(), 204)
            511 -> StringDecoder.decode(byteArrayOf(), 171)
            611 -> StringHelper.decode(byteArrayOf(), 183)
            711 -> StringDecoder.decode(byteArrayOf(), 13)
            811 -> StringHelper.decode(byteArrayOf(), 202)
            101 -> StringHelper.decode(byteArrayOf(), 134)
            102 -> StringDecoder.decode(byteArrayOf(), 207)
            103 -> StringHelper.decode(byteArrayOf(), 154)
            104 -> StringHelper.decode(byteArrayOf(), 118)
            else -> StringDecoder.decode(byteArrayOf(), 115)
        }
        // The report carries one option entry whose value is actionName, and it is sent before any
        // action below runs.
        val options = Options<String, String>()
        options[StringDecoder.decode(byteArrayOf(), 55)] = actionName
        EventDispatcher.report(byteArrayOf(), 192, EventChannel.DEFAULT, options)
        // This when must list the same type codes as the one above, so that the reported name
        // matches the action taken.
        when (item.type) {
            111 -> {
                try {
                    showBatteryState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    TorchErrorDialog.showFailureDialog(context)
                }
            }
            211 -> {
                try {
                    showOverlayState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    TorchErrorDialog.showFailureDialog(context)
                }
            }
            // Unlike types 111, 211 and 511, these store queries have no try block, so any
            // exception from them propagates to the caller.
            311 -> {
                val clazz = SessionProvider.instance().createStore().isUsbConnected(context)
                DebugLog.log(
                    StringDecoder.decode(byteArrayOf(), 123),
                    StringHelper.decode(byteArrayOf(), 119) + clazz
                )
            }
            411 -> {
                val clazz = SessionProvider.instance().createStore().isUsageStatsGranted(context)
                DebugLog.log(
                    StringDecoder.decode(byteArrayOf(), 253),
                    StringHelper.decode(byteArrayOf(), 168) + clazz
                )
            }
            511 -> {
                // Chooses between turnOn and turnOff by reading the shared torchOn flag at tap
                // time. A failure in either direction shows the same failure dialog.
                if (!TorchController.torchOn) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        TorchErrorDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        TorchErrorDialog.showFailureDialog(context)
                    }
                }
            }
            611 -> {
                val clazz = SessionProvider.instance().createStore().isAccessibilityOn(context)
                DebugLog.log(
                    StringHelper.decode(byteArrayOf(), 187),
                    StringDecoder.decode(byteArrayOf(), 37) + clazz
                )
            }
            711 -> {
                val clazz = SessionProvider.instance().createStore().hasBatteryAccess(context)
                DebugLog.log(
                    StringDecoder.decode(byteArrayOf(), 61),
                    StringHelper.decode(byteArrayOf(), 35) + clazz
                )
            }
            811 -> {
                val clazz = SessionProvider.instance().createStore().isOverlayAllowed(context)
                DebugLog.log(
                    StringHelper.decode(byteArrayOf(), 86),
                    StringDecoder.decode(byteArrayOf(), 152) + clazz
                )
            }
            101 -> {
                context.navigate(StringHelper.decode(byteArrayOf(), 59))
            }
            102 -> {
                MenuItemRegistry.instance().open(context, 30)
            }
            103 -> {
                MenuItemRegistry.instance().open(context, 31)
            }
            104 -> {
                MenuItemRegistry.instance().open(context, 34)
            }
            else -> {
                TorchErrorDialog.showFailureDialog(context)
            }
        }
    }

    /**
     * Called from handleMenuAction for type 211, which catches its exceptions. It creates a new
     * store on each call and logs the queried state appended to a prefix.
     */
    fun showOverlayState(context: Context) {
        val state = SessionProvider.instance().createStore().isOverlayOn(context)
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 77),
            StringDecoder.decode(byteArrayOf(), 117) + state
        )
    }

    fun showBatteryState(context: Context) {
        val state = SessionProvider.instance().createStore().isBatteryOn(context)
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 249),
            StringHelper.decode(byteArrayOf(), 11) + state
        )
    }

    companion object {
        /**
         * The decoded value is discarded.
         */
        init {
            // 类加载时调用一次解码器
            StringDecoder.decode(byteArrayOf(), 31)
        }
    }
}
