/*
 * Acts as one shared ImageLoadListener that forwards every preload and load call to whichever
 * listener its ValueHolder currently holds. When nothing is held, each call logs an info line
 * through DefaultLogTag and returns false.
 */
package app.image.listener

import android.widget.ImageView
import app.api.core.ValueHolder
import app.core.values.ValueConsumer
import support.text.TextDecoder

class ImageLoadDispatcher : ValueHolder<ImageLoadListener>(), ImageLoadListener {
    companion object {
        /**
         * Renames the Java getter so that it does not clash with the explicit getInstance function
         * below.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { ImageLoadDispatcher() }

        @JvmStatic
        fun getInstance(): ImageLoadDispatcher = instance

        init {
            // Result is discarded; the call is kept for its side effects.
            TextDecoder.decode(byteArrayOf(), 91)
        }
    }

    /**
     * Reads the held value once, so the null check and the returned listener are the same object.
     */
    fun getListener(required: ValueConsumer<*>? = null): ImageLoadListener? {
        val listener = value
        return if (listener == null) {
            DefaultLogTag.info(TextDecoder.decode(byteArrayOf(), 63), TextDecoder.decode(byteArrayOf(), 143))
            null
        } else {
            listener
        }
    }

    override fun onPreload(
        view: ImageView,
        value: Any,
        callback: Int,
        listener: Int,
        option: Int,
        options: Int,
    ): Boolean {
        return getListener()?.onPreload(view, value, callback, listener, option, options) ?: false
    }

    override fun onLoad(
        view: ImageView,
        value: Any,
        width: Int,
        height: Int,
        placeholderId: Int,
        errorId: Int,
    ): Boolean {
        return getListener()?.onLoad(view, value, width, height, placeholderId, errorId) ?: false
    }

    fun loadImage(
        imageView: ImageView,
        value: Any,
        placeholderId: Int = 0,
        errorId: Int = 0,
        preloadId: Int = 0,
    ): Boolean {
        // Goes through this dispatcher's own onLoad, so the same fallback to false applies when no
        // listener is held.
        return onLoad(imageView, value, placeholderId, placeholderId, errorId, preloadId)
    }
}
