package app.caton.scenes

import android.app.ActivityManager
import app.binding.generated.DrawableIds
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.SyncGroup
import app.crash.ProcessUtilsKt
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import app.guide.ui.BaseGuide
import app.text.Strings

class OneKeySpeedScenes : BaseGuide() {
    override fun createSession(): ChatMessage {
        return ChatMessage(
            type = 27,
            icon = Base64KeyDecoder.decryptBase64(ByteArray(0), 0x29),
           title = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x0E),
            subtitle = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0xA2),
            desc =Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x9D),
            footer = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x9F),
            iconUrl = Base64KeyDecoder.decryptBase64(ByteArray(0), 0x04),
            pollLabel = Base64KeyDecoder.decryptBase64(ByteArray(0), 0xA4),
            pollHint = Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0x12),
            isAd = true
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply { addAll(listOf(
            27,
            12,26
        )) }
    }

    override fun getIconResId() = DrawableIds.ic__mobilacceleration_function

    override fun getOverlay(): SyncGroup {
        val queue = arrayListOf<BlockEntry>()
        queue.add(BlockEntry(Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0xCB)) {
            ProcessUtilsKt.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            ProcessUtilsKt.killBackgroundApps()
            ProcessUtilsKt.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            true
        })

           queue.add(BlockEntry(Base64KeyDecoder.decryptBase64(ByteArray(0), 0x4A)){
               AdLogger.delay(700L)
               return@BlockEntry true
            })
        queue.add(BlockEntry(Base64KeyDecoder.decryptBase64(ByteArray(0), 0xA9)) {
            AdLogger.delay(700L)
            return@BlockEntry true
        })
        return SyncGroup(Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 0xD3),"", queue)
    }
}
