/*
 * Carries one chat entry's display texts, optional action callback, timestamp, kind, note and pin
 * flag; type, key, label and visible are fixed once built, while every other field can be
 * reassigned.
 */
package app.chat.model

data class ChatMessage(
    val type: Int,
    val key: String,
    val label: String,
    var summary: String,
    var title: String,
    var subtitle: String,
    var text: CharSequence,
    var detail: CharSequence,
    var footer: String = "",
    var actions: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var kind: MessageKind = MessageKind.MESSAGE,
    var note: CharSequence? = null,
    var pinned: Boolean = false,
    val visible: Boolean = true,
)
