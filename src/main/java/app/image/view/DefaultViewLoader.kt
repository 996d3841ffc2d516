/*
 * Image loader that forwards both load calls to a ViewLoader held as its ValueHolder value, so
 * loads work only once that value is set. The square-size helpers pass one size as both width and
 * height. Each load returns false without touching the view when no delegate is held, after
 * logging through ViewLoaderKey.
 */
package app.image.view

import android.widget.ImageView
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2 as Consumer
import app.data.remote.ValueHolder
import app.crypto.base64.StringDecoder

class DefaultViewLoader : ValueHolder<ViewLoader>(), ViewLoader {
    // The size is used for both width and height.
    fun loadImage(imageView: ImageView, source: Any, size: Int = 0, cornerRadius: Int = 0, borderWidth: Int = 0): Boolean {
        // This goes to the error variant despite the plain name; for example, size 48 becomes 48
        // by 48.
        return loadWithError(imageView, source, size, size, cornerRadius, borderWidth)
    }

    // The size is used for both width and height.
    fun loadImageWithPlaceholder(imageView: ImageView, source: Any, size: Int = 0, cornerRadius: Int = 0, borderWidth: Int = 0): Boolean {
        return loadWithPlaceholder(imageView, source, size, size, cornerRadius, borderWidth)
    }

    override fun loadWithPlaceholder(imageView: ImageView, source: Any, width: Int, height: Int, cornerRadius: Int, borderWidth: Int): Boolean {
        val delegate: ViewLoader = resolveDelegate() ?: return false
        return delegate.loadWithPlaceholder(imageView, source, width, height, cornerRadius, borderWidth)
    }

    override fun loadWithError(imageView: ImageView, source: Any, width: Int, height: Int, cornerRadius: Int, borderWidth: Int): Boolean {
        val delegate: ViewLoader = resolveDelegate() ?: return false
        return delegate.loadWithError(imageView, source, width, height, cornerRadius, borderWidth)
    }

    /**
     * Reads the held value once, logs when it is absent, and returns it as is, so null reaches the
     * caller.
     */
    private fun resolveDelegate(callback: Consumer<*>? = null): ViewLoader? {
        val delegate = value
        if (delegate == null) {
            ViewLoaderKey.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 226), Base64KeyDecoder.decryptBase64(byteArrayOf(), 152))
        }
        return delegate
    }

    companion object {
        /**
         * Lazily created shared loader; its delegate still has to be set before any load succeeds.
         */
        val instance: DefaultViewLoader by lazy { DefaultViewLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}
