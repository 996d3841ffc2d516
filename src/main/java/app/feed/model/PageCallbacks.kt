/*
 * Groups the page listener interfaces with one shared ad settings instance.
 */
package app.feed.model

import ads.config.model.AdSettings
import support.text.TextDecoder

interface PageCallbacks {

    interface Listener {
        fun onSuccess(data: Any)

        fun onError(msg: Any)
    }

    interface ActionListener : Listener {
        fun onStart()

        fun onStop()

        fun onTitleChanged(title: String)

        fun onMessage(msg: String)

        fun onDestroy()

        fun onResume()
    }

    companion object {
        /**
         * Created once with the companion, with its SDK type set from a decoded value before any
         * caller reads it.
         */
        val settings = AdSettings().also {
            it.setSdkType(TextDecoder.decode(byteArrayOf(), 7))
        }
    }
}
