/*
 * Gives splash tasks one call that resolves a string and passes it to EventDispatcher.reportError.
 */
package app.core.prefs

import android.content.Context
import app.binding.EventDispatcher
import app.di.AppComponentRegistry.AppHolder
import app.text.codec.EncodedStringResolver

object AppBootstrap {

    /**
     * Read from AppHolder on each access rather than cached.
     */
    private val context: Context
        get() = AppHolder.baseAppComponent.context()

    fun logStartup() {
        EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 106))
    }
}
