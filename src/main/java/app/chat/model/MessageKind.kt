package app.chat.model

/** The kinds of scene message that the scenes give their ChatMessage. */
enum class MessageKind {
    MESSAGE,
    DEFAULT,
    NORMAL,
    CLEAN,
    FUNCTION,
    WECHAT,
}
