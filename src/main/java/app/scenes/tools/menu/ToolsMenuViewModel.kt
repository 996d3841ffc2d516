/*
 * Keeps an observable menu list loaded from the task repository, lets the screen toggle an item's
 * selection, and handles menu clicks. The list loads once, in init, on a coroutine from
 * ScopeLauncher: each item gets its icon before the list is published to menuConfig. A toggle
 * changes the item in place, redraws only that adapter row, then passes the current item list back
 * to the repository. A click first tracks an event keyed by a page value chosen from the item
 * type, then runs that type's action: a logged state check, a torch toggle, navigation, or a
 * failure dialog for unknown types.
 */
package app.scenes.tools.menu

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.binding.EventDispatcher
import app.ui.base.mvvm.BaseStateViewModel
import app.util.Log2
import app.util.ScopeLauncher
import app.session.SessionProvider
import app.cleanup.model.CleanupItem
import app.cleanup.model.ItemList
import app.scenes.coolDown.data.TaskRepository
import app.tools.dialog.failure.FailureDialog
import app.torch.TorchController
import app.login.navigation.RouteNavigator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import StringDecoder.ByteStringDecoder.StringDecoder
import StringDecoder.observable.ObservableValue

class ToolsMenuViewModel(val repository: TaskRepository) : BaseStateViewModel() {

    /**
     * Stays null until the init load finishes; the save in toggleItemChecked silently does nothing
     * while it, or its items, is null.
     */
    val menuConfig = ObservableValue<ItemList>()

    companion object {
        init {
            // 类加载时解码一次，结果不使用
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }

    init {
        // 加载工具菜单数据并发布
        ScopeLauncher.launch(this) {
            // The assignment happens only after loadToolsData returns, so observers see one
            // complete list with icons already set, never a partial one.
            menuConfig.value = loadToolsData()
        }
    }

    // 切换单项选中状态
    fun toggleItemChecked(adapter: RecyclerView.Adapter<*>, position: Int, item: CleanupItem) {
        // The timestamp is written on every toggle, in either direction, so the list handed to the
        // repository carries when the item last changed.
        item.updateTime = System.currentTimeMillis()
        // Both branches only flip selected and redraw the same position; for example, an
        // unselected item at position 3 becomes selected and only row 3 is rebound.
        if (!item.selected) {
            item.selected = true
            adapter.notifyItemChanged(position)
        } else {
            item.selected = false
            adapter.notifyItemChanged(position)
        }
        // 将当前列表交给仓库更新
        ScopeLauncher.launch(this) {
            // The list is read when the coroutine runs, not at click time, and the whole item list
            // is passed on rather than just the toggled item.
            val currentList = menuConfig.value ?: return@launch
            val items = currentList.items ?: return@launch
            repository.updateItems(items)
        }
    }

    // 响应菜单项点击：上报事件并按类型分发
    fun onMenuItemClick(context: Context, item: CleanupItem) {
        val type = item.type
        // Uses the same type codes as the action dispatch below; any type other than the twelve
        // listed falls to the default page, and the dispatch then shows the failure dialog for it.
        val page = when (type) {
            111 -> StringDecoder.decode(byteArrayOf(), 8)
            211 -> StringDecoder.decode(byteArrayOf(), 66)
            311 -> EncodedStringResolver.resolve(byteArrayOf(), 77)
            411 -> EncodedStringResolver.resolve(byteArrayOf(), 244)
            511 -> EncodedStringResolver.resolve(byteArrayOf(), 37)
            611 -> StringDecoder.decode(byteArrayOf(), 67)
            711 -> EncodedStringResolver.resolve(byteArrayOf(), 143)
            811 -> EncodedStringResolver.resolve(byteArrayOf(), 87)
            101 -> EncodedStringResolver.resolve(byteArrayOf(), 82)
            102 -> EncodedStringResolver.resolve(byteArrayOf(), 235)
            103 -> EncodedStringResolver.resolve(byteArrayOf(), 124)
            104 -> EncodedStringResolver.resolve(byteArrayOf(), 65)
            else -> StringDecoder.decode(byteArrayOf(), 187)
        }

        // Tracking happens before the action runs, so the event is reported even when the action
        // later throws or the type is unknown.
        val params = ByteDecoderUtil.createParams(byteArrayOf(), 53, page)
        params.put(EncodedStringResolver.resolve(byteArrayOf(), 249), page)
        ByteDecoderUtil.track(byteArrayOf(), 4, EventDispatcher, params)

        when (type) {
            // For types 111 and 211, an exception from the check is printed and turned into the
            // failure dialog instead of leaving the click handler.
            111 -> {
                // other permission
                try {
                    reportOtherPermissionState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.show(context)
                }
            }

            211 -> {
                // permission
                try {
                    reportPermissionState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.show(context)
                }
            }

            311 -> {
                // ready
                val isReady = SessionProvider.instance().createStore().isUsbConnected(context)
                Log2.log(StringDecoder.decode(byteArrayOf(), 145), EncodedStringResolver.resolve(byteArrayOf(), 201) + isReady)
            }

            411 -> {
                // open
                val isOpen = SessionProvider.instance().createStore().isUsageStatsGranted(context)
                Log2.log(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 98) + isOpen)
            }

            511 -> {
                // light
                if (!TorchController.torchEnabled) {
                    try {
                        TorchController.turnOnTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.show(context)
                    }
                } else {
                    try {
                        TorchController.turnOffTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.show(context)
                    }

                }
            }

            611 -> {
                // is available
                val isAvailable = SessionProvider.instance().createStore().isAccessibilityOn(context)
                Log2.log(EncodedStringResolver.resolve(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 90) + isAvailable)
            }

            711 -> {
                // enabled
                val isEnabled = SessionProvider.instance().createStore().hasBatteryAccess(context)
                Log2.log(StringDecoder.decode(byteArrayOf(), 218), EncodedStringResolver.resolve(byteArrayOf(), 85) + isEnabled)
            }

            811 -> {
                val isSupport = SessionProvider.instance().createStore().isOverlayAllowed(context)
                Log2.log(EncodedStringResolver.resolve(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 58) + isSupport)
            }

            101 -> {
                RouteNavigator.navigate(context, StringDecoder.decode(byteArrayOf(), 244))
            }

            102 -> {
                // Unlike 101, 103 and 104, this type starts a scene directly through ScenesManager
                // instead of going through RouteNavigator.
                ScenesManager.getInstance().startSceneDirect(context, 30)
            }

            103 -> {
                RouteNavigator.navigate(context, StringDecoder.decode(byteArrayOf(), 56))
            }

            104 -> {
                RouteNavigator.navigate(context, EncodedStringResolver.resolve(byteArrayOf(), 69))
            }

            else -> {
                // Reached for any type not listed above, after the tracking event for the default
                // page has already been sent.
                FailureDialog.show(context)
            }
        }
    }

    // 加载菜单列表并按类型填充图标
    suspend fun loadToolsData(): ItemList {
        // Each loaded item's icon is overwritten in place with the repository's icon for its type
        // before wrapping; an empty load yields an empty ItemList.
        val loadedItems = repository.loadItems()
        loadedItems.forEach { item ->
            item.icon = repository.iconForType(item.type)
        }
        return ItemList(loadedItems)
    }

    fun reportPermissionState(context: Context) {
        // Called for type 211 and only logs isOverlayOn; it has no try of its own, so an exception
        // reaches the caller's catch.
        val isGranted = SessionProvider.instance().createStore().isOverlayOn(context)
        Log2.log(EncodedStringResolver.resolve(byteArrayOf(), 209), EncodedStringResolver.resolve(byteArrayOf(), 0) + isGranted)
    }

    fun reportOtherPermissionState(context: Context) {
        // Called for type 111 and only logs isBatteryOn; like reportPermissionState, it leaves
        // exceptions to the caller.
        val isGranted = SessionProvider.instance().createStore().isBatteryOn(context)
        Log2.log(StringDecoder.decode(byteArrayOf(), 6), EncodedStringResolver.resolve(byteArrayOf(), 14) + isGranted)
    }
}
