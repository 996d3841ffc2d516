/*
 * Contract for suspending retrieval of tool categories, implemented by ToolDataSourceImpl.
 */
package app.wifi.provider.api

import app.chat.model.Category

interface ToolDataImpl {
    suspend fun getToolItems(): List<Category>
}
