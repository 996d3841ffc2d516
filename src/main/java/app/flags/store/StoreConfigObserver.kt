package app.flags.store

import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import app.crypto.MessageConfig

/** Follows the config server's answers (AppConfigManager's configFlow) into the SharedStore. */
object StoreConfigObserver : Observer<ApiResponse<MessageConfig>?> {
    override fun onChanged(value: ApiResponse<MessageConfig>?) {
        SharedStore.getInstance().config = value
    }
}
