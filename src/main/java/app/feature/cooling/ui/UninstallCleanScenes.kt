package app.feature.cooling.ui

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.cache.clean.task.PackageCleaner
import app.junk.exec.JunkExecutor
import app.junk.client.JunkClient
import app.data.Group2
import app.data.TriConsumer
import app.files.ScopeHelper
import app.model.bundle.ItemGroup
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import app.binding.generated.DrawableIds as DrawableRes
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
            note = ByteStringDecoder.decode(byteArrayOf(), 179)
        )
    }

    override fun getWarningIconRes(): Int {
        return DrawableRes.ic_residue_function
    }

    override fun createTitle(): RouteInfo {
        return RouteInfo(
            name = "",
            title = ByteStringDecoder.decode(byteArrayOf(), 146),
            primary = IntPair(0, 37),
            secondary = IntPair(37, 87),
            fallback = IntPair(87, 137)
        )
    }

    override fun needsPermission(): Boolean {
        return true
    }

    override fun getExcludedIds(): List<Int>? {
        return super.getExcludedIds()?.plus(listOf(1, 10, 16))
    }

    override fun setCallback(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            var totalSize = 0L
            var totalCount = 0L

            var result = Group2()
            val builder = JunkExecutor.Builder().apply {
                setLimit(0x10)
                setFiles(arrayListOf(PackageCleaner()))
                listener = null
            }
            JunkClient.instance.silentScan(JunkExecutor(builder), TriConsumer { _, _, group -> result = group }, null)
            result.items?.forEach { tile ->
                totalCount += (tile.children?.size ?: 0)
                totalSize += tile.timestamp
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
            description = "",
            items = arrayListOf(
                Subscription(
                    name = StringDecoder.decode(byteArrayOf(), 54),
                    block = {
                        val builder = JunkExecutor.Builder().apply {
                            setLimit(0x10)
                            setFiles(arrayListOf(PackageCleaner()))
                            listener = null
                        }
                        JunkClient.instance.observePage(JunkExecutor(builder)) { }
                        delay(700L)
                        true
                    }
                ),
                Subscription(
                    name = StringDecoder.decode(byteArrayOf(), 149),
                    block = {
                        delay(700L)
                        true
                    }
                ),
                Subscription(
                    name = ByteStringDecoder.decode(byteArrayOf(), 87),
                    block = {
                        delay(700L)
                        true
                    }
                )
            )
        )
    }

}
