package app.cleanup.model

/**
 * 清理项列表
 */
data class ItemList(val items: List<CleanupItem>?)
