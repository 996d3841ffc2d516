package app.guide.ui

import android.content.Context
import app.chat.model.ChatMessage
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup

/**
 * A scene guide: its message (title, texts, kind), the animation segments of its screen, the task
 * list shown over it and the scenes it excludes from its suggestions. The message is made once.
 */
abstract class BaseGuide {

    private var session: ChatMessage? = null

    abstract fun createSession(): ChatMessage

    fun getSession(): ChatMessage = session ?: createSession().also { session = it }

    open fun getIconResId(): Int = 0

    open fun createSegments(): SyncEntry? = null

    fun getSceneData(): SyncEntry? = createSegments()

    open fun getExcludedIds(): MutableList<Int> = mutableListOf()

    open fun getOverlay(): SyncGroup? = null

    open fun isConfirmRequired(): Boolean = false

    /** Opens the scene; false when it could not be opened. */
    open fun tryFinish(context: Context): Boolean = false
}
