/*
 * Casts each observed value to a list of nullable AppEntry items and hands it to the fragment's
 * adapter.
 */
package app.notify.cover

import androidx.lifecycle.Observer
import app.model.cache.AppEntry

class ListChangeObserver<T>(val fragment: NotifyAppFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        val entries = value as List<AppEntry?>
        fragment.adapter.oooooOOO(entries)
    }

}
