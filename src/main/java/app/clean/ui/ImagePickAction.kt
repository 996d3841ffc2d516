package app.clean.ui

import app.caton.scenes.QQCacheCleanScene
import app.caton.scenes.WechatCacheCleanScenes
import app.chat.model.BlockEntry
import app.crypto.base64.Base64KeyDecoder
import app.crypto.event.EventHelper
import app.favorites.viewmodel.ConfigViewModel
import app.binding.EventDispatcher
import app.guide.ui.MenuItemRegistry
import app.text.Strings

internal class ImagePickAction(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        val caption = when (fragment.type) {
            2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            4 -> Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 233)
            else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
        }
        val params = EventHelper.newParams(byteArrayOf(), 0, caption)
        params.put(Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 69), caption)
        EventHelper.report(byteArrayOf(), 8, EventDispatcher, params)
        fragment.items.clear()
        val sessions = fragment.viewModel.quota.entries
        if (sessions.isNullOrEmpty()) return
        when (fragment.type) {
            2 -> {
                val blockList = mutableListOf<BlockEntry>()
                fragment.viewModel.quota.entries?.forEach {
                    fragment.items.addAll(it.items!!)
                    blockList.add(BlockEntry(it.name, ::cleanDelayCoroutineAlt))
                }
                val scene = WechatCacheCleanScenes(refresh(fragment))
                scene.items = blockList
                MenuItemRegistry.instance()
                    .register(100, scene)
                MenuItemRegistry.instance()
                    .open(fragment.requireActivity(), 100)
            }
            4 -> {
                val blockList = mutableListOf<BlockEntry>()
                fragment.viewModel.quota.entries?.forEach {
                    fragment.items.addAll(it.items!!)
                    blockList.add(BlockEntry(it.name ?: "", ::cleanDelayCoroutine))
                }
                val scene = QQCacheCleanScene(ClearSelectionAction(fragment))
                scene.tasks = blockList
                MenuItemRegistry.instance()
                    .register(101, scene)
                MenuItemRegistry.instance()
                    .open(fragment.requireActivity(), 101)
            }
        }
    }
}
