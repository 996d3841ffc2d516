/*
 * Declares the two callbacks that ImageLoadDispatcher forwards; their Boolean results pass back
 * unchanged to the dispatcher's caller.
 */
package app.image.listener

import android.widget.ImageView

interface ImageLoadListener {
    fun onPreload(view: ImageView, value: Any, callback: Int, listener: Int, option: Int, options: Int): Boolean
    fun onLoad(view: ImageView, value: Any, width: Int, height: Int, placeholderId: Int, errorId: Int): Boolean
}
