package app.feature.cooling.ui

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.cache.cleanup.UnusedAppScanner
import app.component.FileCleaner
import app.component.registry.ComponentRegistry
import app.files.ScopeHelper
import app.core.values.Playlist
import app.model.bundle.ItemGroup
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import com.vellafen.sceneslib.DrawableRes
import scenes.guide.LandingGuide
import app.crypto.base64.StringDecoder
import strings.codec.ByteStringDecoder
import kotlinx.coroutines.delay
import kotlin.random.Random

class UninstallCleanScenes : LandingGuide() {
    override fun createConfig(): SceneItem {
        return SceneItem(
            8,
            ByteStringDecoder.decode(byteArrayOf(), 172),
            ByteStringDecoder.decode(byteArrayOf(), 155),
            StringDecoder.decode(byteArrayOf(), 49),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 141),
            ByteStringDecoder.decode(byteArrayOf(), 101),
            "",
            StringDecoder.decode(byteArrayOf(), 190),
            tag = ByteStringDecoder.decode(byteArrayOf(), 179)
        )
    }

    override fun getWarningIconRes(): Int {
        return DrawableRes.ic_residue_function
    }

    override fun createTitle(): RouteInfo {
        return RouteInfo(
            emoji = "",
            mainText = ByteStringDecoder.decode(byteArrayOf(), 146),
            mainTextRange = IntPair(0, 37),
            highlightRange = IntPair(37, 87),
            subText = IntPair(87, 137)
        )
    }

    override fun needsPermission(): Boolean {
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(1, 10, 16))
        }
    }

    override fun setCallback(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            var totalSize = 0L
            var totalCount = 0L

            var result = Playlist()
            val builder = FileCleaner.Builder().apply {
                setFlags(0x10)
                setItems(arrayListOf(UnusedAppScanner()))
                listener = null
            }
            ComponentRegistry.instance.registerAndAwait(FileCleaner(builder)) { result = it }
            result.tiles?.forEach { tile ->
                totalCount += (tile.items?.size ?: 0)
                totalSize += tile.id
            }

            val isPf = ScenesManager.instance.isEnabled()

            getConfig().summary = if (isPf) {
                ByteStringDecoder.decode(byteArrayOf(), 147)
            } else {
                // Fall back to random values when the scan found nothing
                val sampleSize = if (totalSize == 0L)
                    (10485760..15728640).random(Random).toLong()
                else
                    totalSize

                val sampleCount = if (totalCount == 0L)
                    (400..700).random(Random).toLong()
                else
                    totalCount

                buildSizeSummary(sampleSize, sampleCount)
            }
            callback?.invoke()
        }
    }

    override fun createExtras(): ItemGroup {
        return ItemGroup(
            title = StringDecoder.decode(byteArrayOf(), 40),
            chartRes = "",
            items = arrayListOf(
                Subscription(
                    name = StringDecoder.decode(byteArrayOf(), 54),
                    onClick = {
                        val builder = FileCleaner.Builder().apply {
                            setFlags(0x10)
                            setItems(arrayListOf(UnusedAppScanner()))
                            listener = null
                        }
                        ComponentRegistry.instance.runInScope(FileCleaner(builder)) { }
                        delay(700L)
                        true
                    }
                ),
                Subscription(
                    name = StringDecoder.decode(byteArrayOf(), 149),
                    onClick = {
                        delay(700L)
                        true
                    }
                ),
                Subscription(
                    name = ByteStringDecoder.decode(byteArrayOf(), 87),
                    onClick = {
                        delay(700L)
                        true
                    }
                )
            )
        )
    }

}
