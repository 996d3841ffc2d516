/*
 * Builds a pinned guide scene of type 27 with a speed-up session card, an icon and a three-step
 * overlay. getExcludedIds adds ids to the parent's exclusion list, and getOverlay wraps an ordered
 * step queue in a SyncGroup. The first step kills background apps; the other two only wait.
 */
package app.caton.scenes

import android.app.ActivityManager
import app.binding.generated.DrawableIds
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.SyncGroup
import app.crash.ProcessUtils
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.text.Strings
import kotlinx.coroutines.delay

class OneKeySpeedScenes : BaseGuide() {
    override fun createSession(): ChatMessage {
        return ChatMessage(
            type = 27,
            key = Base64KeyDecoder.decryptBase64(ByteArray(0), 0x29),
           title = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x0E),
            subtitle = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0xA2),
            text = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x9D),
            footer = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x9F),
            label = Base64KeyDecoder.decryptBase64(ByteArray(0), 0x04),
            summary = Base64KeyDecoder.decryptBase64(ByteArray(0), 0xA4),
            detail = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x12),
            pinned = true
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to whatever list the parent returns, so 27, 12 and 26 join its ids without any
        // duplicate check.
        return super.getExcludedIds().apply { addAll(listOf(
            27,
            12,26
        )) }
    }

    override fun getIconResId() = DrawableIds.ic__mobilacceleration_function

    override fun getOverlay(): SyncGroup {
        val queue = arrayListOf<BlockEntry>()
        queue.add(BlockEntry(Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0xCB)) {
            ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            ProcessUtils.killBackgroundApps()
            ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            // The step reports success whatever killBackgroundApps actually achieved.
            true
        })

           queue.add(BlockEntry(Base64KeyDecoder.decryptBase64(ByteArray(0), 0x4A)){
               // delay suspends, so BlockEntry bodies must run inside a coroutine; each waiting
               // step adds 700 ms.
               delay(700L)
               return@BlockEntry true
            })
        queue.add(BlockEntry(Base64KeyDecoder.decryptBase64(ByteArray(0), 0xA9)) {
            delay(700L)
            return@BlockEntry true
        })
        // The queue keeps insertion order: app killing first, then the two 700 ms waits.
        return SyncGroup(Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0xD3),"", queue)
    }
}
