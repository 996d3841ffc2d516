package app.model.cache

data class HistoryEntry(
    val title: String?,
    val subtitle: String?,
    val timestamp: Long,
    val source: String,
    val target: String
) {
    /** The notification's text, key and post time, under the names that the notification listener reads. */
    val content: String? get() = subtitle
    val key: String get() = target
    val postTime: Long get() = timestamp
}
