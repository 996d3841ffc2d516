/*
 * Two image-loading operations on an ImageView, each taking width, height, corner radius and
 * border width and returning a Boolean.
 */
package app.image.view

import android.widget.ImageView

interface ViewLoader {
    fun loadWithPlaceholder(imageView: ImageView, source: Any, width: Int, height: Int, cornerRadius: Int, borderWidth: Int): Boolean

    fun loadWithError(imageView: ImageView, source: Any, width: Int, height: Int, cornerRadius: Int, borderWidth: Int): Boolean
}
