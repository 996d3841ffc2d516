package app.api.service

import app.api.model.ApiResponse
import app.api.model.AppVersion
import app.crypto.MessageConfig
import app.crypto.ReportEvent

/**
 * The app's config service, as AppConfigImpl implements it: the app config (loaded from the server, stored, read
 * back), the app versions, and the active state (synced from the server, stored, read back).
 */
interface ApiService {
    suspend fun loadConfig(): ApiResponse<MessageConfig>

    suspend fun saveItem(config: ApiResponse<MessageConfig>): Boolean

    suspend fun loadItems(): ApiResponse<List<AppVersion>>

    suspend fun deleteItem(config: ApiResponse<ReportEvent>): Boolean

    suspend fun loadItem(): ApiResponse<ReportEvent>?

    fun getTimeoutMillis(): Long

    suspend fun refresh(): ApiResponse<MessageConfig>?

    suspend fun syncItem(): ApiResponse<ReportEvent>
}
