/*
 * Supplies a guide step, built on BaseGuide, whose session carries the constructor callback as
 * onFinish and whose overlay lists three timed steps. When asked to show its fragment it adds
 * nothing to the group; it runs the session's finish callback and then closes the activity. The
 * overlay's entries are created on first request and reused afterwards.
 */
package app.caton.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.ChatTarget
import app.chat.model.IntPair
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.crypto.base64.StringDecoder
import app.feed.api.callback.AdLogger
import app.guide.ui.BaseGuide
import app.text.Strings

class DocumentFilterListener(val callback: () -> Unit) : BaseGuide() {

    /**
     * Filled only by getOverlay, and only while empty, so repeated calls add no duplicates; being
     * public and mutable, changes from elsewhere persist.
     */
    val items = mutableListOf<BlockEntry>()

    override fun isConfirmRequired(): Boolean {
        return true
    }

    override fun createSegments(): SyncEntry {
        return SyncEntry("", StringDecoder.decode(byteArrayOf(), 22), null, IntPair(0, 60), IntPair(60, 114))
    }

    override fun showFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        target: ChatTarget
    ) {
        // onFinish is the callback passed in through createSession; the ?. skips it when null, and
        // it runs before finish so the activity still exists.
        getSession().onFinish?.invoke()
        activity.finish()
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_wechat_function
    }

    override fun createSession(): ChatMessage {
        return ChatMessage(
            keyCode = 100,
            query = StringDecoder.decode(byteArrayOf(), 117),
            route = StringDecoder.decode(byteArrayOf(), 245),
            push = StringDecoder.decode(byteArrayOf(), 243),
            initialUri = StringDecoder.decode(byteArrayOf(), 176),
            merge = StringDecoder.decode(byteArrayOf(), 210),
            force = Strings.decode(byteArrayOf(), 233),
            title = StringDecoder.decode(byteArrayOf(), 230),
            initialAssetName = "",
            onFinish = callback
        )
    }

    override fun getOverlay(): SyncGroup {
        // Each step waits briefly and then reports success.
        if (items.isEmpty()) {
            items.add(BlockEntry(StringDecoder.decode(byteArrayOf(), 1)) { AdLogger.delay(700L); true })
            items.add(BlockEntry(Strings.decode(byteArrayOf(), 194)) { AdLogger.delay(700L); true })
            items.add(BlockEntry(StringDecoder.decode(byteArrayOf(), 201)) { AdLogger.delay(700L); true })
        }
        // Passes the shared items list itself, so every call yields the same three entries.
        return SyncGroup(StringDecoder.decode(byteArrayOf(), 19), "", items)
    }
}
