/*
 * Sets up one guided scene on top of BaseGuide by overriding its factory methods. They supply the
 * chat session, a segment entry, extra excluded ids, a three-step overlay and a drawable icon.
 * Most display text comes from StringDecoder.decode or Base64KeyDecoder.decryptBase64, each called
 * with a byte array and an integer.
 */
package app.caton.scenes

import app.binding.generated.DrawableIds
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.MessageKind
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.delay

class SingleSpeedScenes : BaseGuide() {
    /**
     * Returns a new ChatMessage on every call. Its id of 26 is one of the two ids that
     * getExcludedIds adds.
     */
    override fun createSession() = ChatMessage(
        id = 26,
        title = Base64KeyDecoder.decryptBase64(byteArrayOf(), 114),
        startText = StringDecoder.decode(byteArrayOf(), 237),
        startSubText = StringDecoder.decode(byteArrayOf(), 201),
        themeKey = "",
        botName = Base64KeyDecoder.decryptBase64(byteArrayOf(), 236),
        startSubText2 = StringDecoder.decode(byteArrayOf(), 196),
        userName = Base64KeyDecoder.decryptBase64(byteArrayOf(), 140),
        userAvatarRes = StringDecoder.decode(byteArrayOf(), 169),
        ownerId = null,
        introVideoResId = 0L,
        type = MessageKind.DEFAULT,
        scoreRuleId = StringDecoder.decode(byteArrayOf(), 248),
        stealthEntryEnabled = false,
        stealthEntryForce = true,
        branchId = 9728,
    )

    /**
     * Only the window and startText carry values here: the window spans 0 to 35, while icon and
     * tag stay null.
     */
    override fun createSegments(): SyncEntry = SyncEntry(
        title = "",
        startText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 219),
        icon = null,
        window = IntPair(0, 35),
        tag = null,
    )

    /**
     * Adds 26 and 4 to whatever collection the base returns and hands back that same collection
     * through apply. Whether duplicates are kept depends on that collection's type.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(26, 4))
    }

    // Each step waits briefly and then reports success.
    override fun getOverlay() = SyncGroup(
        title = StringDecoder.decode(byteArrayOf(), 155),
        message = "",
        items = ArrayList<BlockEntry>().apply {
            // Each trigger calls delay, so it must run as a suspend lambda inside a coroutine. Run
            // in sequence, the three steps take about 2100 ms.
            add(
                BlockEntry(
                    label = StringDecoder.decode(byteArrayOf(), 88),
                    trigger = { delay(700); true },
                )
            )
            add(
                BlockEntry(
                    label = Base64KeyDecoder.decryptBase64(byteArrayOf(), 226),
                    trigger = { delay(700); true },
                )
            )
            add(
                BlockEntry(
                    label = Base64KeyDecoder.decryptBase64(byteArrayOf(), 179),
                    trigger = { delay(700); true },
                )
            )
        },
    )

    /**
     * The icon comes from the generated DrawableIds resource table.
     */
    override fun getIconResId(): Int = DrawableIds.ic__signaloptimization_function
}
