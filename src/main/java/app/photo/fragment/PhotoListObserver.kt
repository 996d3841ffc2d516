/*
 * Passes each observed value to the adapter as a fresh mutable list of photo items.
 */
package app.photo.fragment

import androidx.lifecycle.Observer
import app.photo.adapter.PhotoItem
import app.photo.adapter.PhotoListAdapter

class PhotoListObserver<T>(private val adapter: PhotoListAdapter) : Observer<T> {
    override fun onChanged(data: T) {
        // A non-List value throws ClassCastException here, and element types are left unchecked.
        adapter.setNewData((data as List<PhotoItem>).toMutableList<Any>())
    }
}
