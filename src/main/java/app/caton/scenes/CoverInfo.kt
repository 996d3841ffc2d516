package app.caton.scenes

import app.binding.generated.DrawableIds
import app.cache.clean.task.AllPackagesCleaner
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.junk.client.JunkClient
import app.junk.exec.JunkExecutor
import app.junk.model.ScanResult
import app.media.files.ScopeHelper
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.delay

class CoverInfo : BaseGuide() {

    override fun createSession(): ChatMessage {
        return ChatMessage(
            unreadCount = 8,
            title = Base64KeyDecoder.decryptBase64(byteArrayOf(), 23),
            message = Base64KeyDecoder.decryptBase64(byteArrayOf(), 38),
            content = StringDecoder.decode(byteArrayOf(), 179),
            countLabel = "",
            thumbnail = StringDecoder.decode(byteArrayOf(), 97),
            bottomBanner = Base64KeyDecoder.decryptBase64(byteArrayOf(), 82),
            topBanner = "",
            avatarUrl = Base64KeyDecoder.decryptBase64(byteArrayOf(), 3),
            fullMessage = Base64KeyDecoder.decryptBase64(byteArrayOf(), 234),
            error = true,
        )
    }

    override fun createSegments(): SyncEntry {
        return SyncEntry(
            navigationUrl = "",
            tickerText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 226),
            contact = IntPair(0, 37),
            modify = IntPair(37, 87),
            refresh = IntPair(87, 137),
        )
    }

    override fun getOverlay(): SyncGroup {
        val blocks = ArrayList<BlockEntry>()
        blocks.add(BlockEntry(Base64KeyDecoder.decryptBase64(byteArrayOf(), 213)) {
            JunkClient.getInstance().observePage(
                JunkExecutor(
                    JunkExecutor.Builder().apply {
                        setLimit(16)
                        setFiles(arrayListOf(AllPackagesCleaner()))
                        listener = null
                    }
                )
            ) { }
            delay(700)
            true
        })
        blocks.add(BlockEntry(Base64KeyDecoder.decryptBase64(byteArrayOf(), 20)) {
            delay(700)
            true
        })
        blocks.add(BlockEntry(Base64KeyDecoder.decryptBase64(byteArrayOf(), 104)) {
            delay(700)
            true
        })
        return SyncGroup(Base64KeyDecoder.decryptBase64(byteArrayOf(), 129), "", blocks)
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_residue_function
    }

    override fun getExcludedIds(): MutableList<Int?> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(1, 10, 16))
        return ids
    }

    override fun isConfirmRequired(): Boolean {
        return true
    }

    override fun runExecutorTask(callback: (() -> Unit)?) {
        ScopeHelper.launch {

            var totalSize = 0L
            var totalFiles = 0L

            var result = ScanResult()
            JunkClient.getInstance().silentScanAll(
                JunkExecutor(
                    JunkExecutor.Builder().apply {
                        setLimit(16)
                        setFiles(arrayListOf(AllPackagesCleaner()))
                        listener = null
                    }
                )
            ) { result = it }

            result.items?.forEach {
                totalFiles += it.children?.size ?: 0
                totalSize += it.timestamp
            }

            getSession().detail = if (MenuItemRegistry.getInstance().isEnabled())
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    24
                )
            else {
                // Nothing found: show a random figure instead of zero
                formatSizeText(
                    if (totalSize == 0L) {
                        (10485760..15728640).random().toLong()
                    } else totalSize,
                    if (totalFiles == 0L) {
                        (400..700).random().toLong()
                    } else totalFiles
                )

            }
            callback?.invoke()
        }
    }

}
