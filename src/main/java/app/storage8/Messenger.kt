/*
 * Five parameterless helpers each resolve a fixed encoded message and hand it to
 * EventDispatcher.reportError. Two resolve through EncodedStringResolver and three through
 * StringDecoder, each with its own key.
 */
package app.storage8

import android.content.Context
import app.base.component.core.di.holder.AppHolder
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

object Messenger {

    /**
     * Reads the application from the shared base component held by AppHolder.
     */
    private fun getContext(): Context {
        return AppHolder.baseAppComponent.application()
    }

    fun showWarning() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 201))
    }

    fun showError() {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 249))
    }

    fun showInfo() {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 44))
    }

    fun showSuccess() {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 139))
    }

    fun showNotice() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 189))
    }
}
