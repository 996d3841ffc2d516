package app.flags.store

import app.api.model.ApiResponse
import app.crypto.MessageConfig

/** The SDK's shared store: keeps the config server's latest answer that StoreConfigObserver was told of. */
class SharedStore private constructor() {
    @Volatile
    var config: ApiResponse<MessageConfig>? = null

    companion object {
        private val store by lazy { SharedStore() }

        @JvmStatic
        fun getInstance(): SharedStore = store
    }
}
