/*
 * Feeds each emitted photo list into the adapter as a new mutable copy.
 */
package app.photo.fragment

import androidx.lifecycle.Observer
import app.photo.pager.PhotoItem
import app.photo.pager.PhotoListAdapter

internal class ImageListObserver<T>(val adapter:PhotoListAdapter):Observer<T>{
    override fun onChanged(t: T) {
        // The cast is unchecked, so every observed value must be a list of PhotoItem.
        val it = t as List<PhotoItem>
        adapter.setNewData(it.toMutableList<Any>())
    }
}
