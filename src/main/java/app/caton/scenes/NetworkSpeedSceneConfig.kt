/*
 * Fills in a guide scene by overriding BaseGuide hooks for its icon, a chat-style session message,
 * segment ranges, a three-step overlay and an extended exclusion list. Each shown text comes from
 * a decode call on an empty byte array with a differing numeric argument. The overlay steps are
 * suspend lambdas, so they must be run from a coroutine.
 */
package app.caton.scenes

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.binding.generated.DrawableIds
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.guide.ui.BaseGuide
import kotlinx.coroutines.delay
import app.crypto.keys.KeyStrings

class NetworkSpeedSceneConfig : BaseGuide() {

    override fun getIconResId(): Int = DrawableIds.ic_networkacceleration_function

    override fun createSession(): ChatMessage {
        // chatContent is decoded with a prefix made of the chatTime decode result followed by a
        // random integer from 10 to 20 inclusive, so each call can produce different content.
        return ChatMessage(
            adapterType = 4,
            chatTitle = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x28),
            chatSubtitle = KeyStrings.decode(byteArrayOf(), 216),
            chatName = KeyStrings.decode(byteArrayOf(), 224),
            chatIcon = "",
            chatAvatar = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x60),
            chatTime = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xc9),
            chatContent = StringHelper.decode(
                byteArrayOf(),
                0x51,
                StringBuilder()
                    .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xc9))
                    .append((10..20).random())
            ),
            chatIconUrl = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xc2),
            chatDescription = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xd5),
            isRead = true
        )
    }

    override fun createSegments(): SyncEntry {
        // The three ranges are contiguous: 0 to 40, 40 to 120, then 120 to 151, each starting
        // where the previous one ends.
        return SyncEntry(
            mask = "",
            signatureText = KeyStrings.decode(byteArrayOf(), 0xce),
            t3 = IntPair(0, 0x28),
            t4 = IntPair(0x28, 0x78),
            t5 = IntPair(0x78, 0x97)
        )
    }

    override fun getOverlay(): SyncGroup {
        // Each step only waits 700 ms before reporting success.
        val entries = mutableListOf<BlockEntry>()
        entries.add(BlockEntry(
            label = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x62),
            action = suspend {
                delay(700)
                true
            }
        ))
        entries.add(BlockEntry(
            label = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x57),
            action = suspend {
                delay(700)
                true
            }
        ))
        entries.add(BlockEntry(
            label = KeyStrings.decode(byteArrayOf(), 18),
            action = suspend {
                delay(700)
                true
            }
        ))
        // The group receives the three entries in the order they were added, plus an empty second
        // argument.
        return SyncGroup(KeyStrings.decode(byteArrayOf(), 152), "", entries)
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Starts from the base class's list and appends 4 and 9; addAll does not skip duplicates,
        // so an id already present ends up listed twice.
        val list = super.getExcludedIds()
        list.addAll(listOf(4, 9))
        return list
    }
}
