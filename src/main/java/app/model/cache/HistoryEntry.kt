package app.model.cache

data class HistoryEntry(
    val title: String?,
    val subtitle: String?,
    val timestamp: Long,
    val source: String,
    val target: String
)
