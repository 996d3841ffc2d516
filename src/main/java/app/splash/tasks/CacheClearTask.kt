/*
 * View model whose release empties the shared ItemRegistry list; its companion resolves and
 * discards a string once, when the class loads.
 */
package app.splash.tasks

import app.store.registry.ItemRegistry
import app.ui.base.mvvm.BaseStateViewModel
import app.crypto.base64.StringDecoder

class CacheClearTask : BaseStateViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }

    override fun release() {
        ItemRegistry.instance.items.clear()
    }

}
