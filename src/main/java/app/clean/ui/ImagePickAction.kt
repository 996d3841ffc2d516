/*
 * When invoked, this reports an analytics event whose caption depends on fragment.type. It then
 * rebuilds fragment.items from the view model's quota entries and opens a cleanup scene. Type 2
 * registers and opens a WechatCacheCleanScene under id 100, and type 4 does the same with a
 * QqCacheCleanScene under id 101. Each quota entry contributes its items to fragment.items and its
 * name as a Subscription task on the scene. Any other type stops after reporting and clearing.
 */
package app.clean.ui

import app.feature.cooling.ui.QqCacheCleanScene
import app.feature.cooling.ui.WechatCacheCleanScene
import app.model.bundle.Subscription
import app.crypto.base64.Base64KeyDecoder
import app.crypto.event.EventHelper
import app.favorites.viewmodel.ConfigViewModel
import app.binding.EventDispatcher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.text.Strings

internal class ImagePickAction(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        // Types 2 and 4 get their own captions, and every other type shares the fallback caption.
        val caption = when (fragment.type) {
            2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            4 -> Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 233)
            else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
        }
        val params = EventHelper.newParams(byteArrayOf(), 0, caption)
        // The caption goes into newParams and is also stored under a separate decoded key.
        params.put(Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 69), caption)
        EventHelper.report(byteArrayOf(), 8, EventDispatcher, params)
        // Clearing happens before the empty check, so an empty or null quota still leaves items
        // empty.
        fragment.items.clear()
        val sessions = fragment.viewModel.quota.entries
        if (sessions.isNullOrEmpty()) return
        when (fragment.type) {
            2 -> {
                val blockList = mutableListOf<Subscription>()
                fragment.viewModel.quota.entries?.forEach {
                    // Throws if an entry's items is null. Items from every entry are appended in
                    // entry order.
                    fragment.items.addAll(it.items!!)
                    blockList.add(Subscription(it.name, ::cleanDelayCoroutineAlt))
                }
                val scene = WechatCacheCleanScene(refresh(fragment))
                scene.taskItems += blockList
                // The scene must be registered under id 100 before openScene looks it up by that
                // id.
                ScenesManager.instance()
                    .registerScene(100, scene)
                ScenesManager.instance()
                    .openScene(fragment.requireActivity(), 100)
            }
            4 -> {
                val blockList = mutableListOf<Subscription>()
                fragment.viewModel.quota.entries?.forEach {
                    fragment.items.addAll(it.items!!)
                    // Unlike the type 2 branch, a null name is replaced with an empty string here.
                    blockList.add(Subscription(it.name ?: "", ::cleanDelayCoroutine))
                }
                // When the QQ scene triggers its callback, silentScanPage runs on the items
                // rebuilt above.
                val scene = QqCacheCleanScene(ClearSelectionAction(fragment))
                scene.tasks += blockList
                ScenesManager.instance()
                    .registerScene(101, scene)
                ScenesManager.instance()
                    .openScene(fragment.requireActivity(), 101)
            }
        }
    }
}
