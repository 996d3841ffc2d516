package app.list.contract

import app.list.model.TextItem

/** Where the tools page's menu entries come from ([app.tools.data.ToolRepository]). */
interface ListRepository {
    fun getIconRes(viewType: Int): Int

    suspend fun loadItems(): List<TextItem>

    suspend fun removeItems(items: List<TextItem>): Boolean
}
