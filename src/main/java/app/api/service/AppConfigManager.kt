package app.api.service

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse
import app.crypto.MessageConfig

/**
 * Holds the app's remote configuration once it has arrived. The state is empty (null) until a
 * response is posted to configFlow; readers fall back to their defaults meanwhile.
 */
object AppConfigManager {

    private val autoConfigState = AutoConfigState()

    @JvmStatic
    fun getAutoConfigState(): AutoConfigState = autoConfigState

    class AutoConfigState {
        /** The latest answer of the config server; observers are told when one arrives. */
        val configFlow = MutableLiveData<ApiResponse<MessageConfig>?>()

        fun getConfigState(): ApiResponse<MessageConfig>? = configFlow.value
    }
}
