/*
 * Lets ViewModelProvider build a JunkDetailViewModel. A request for any other class is rejected
 * with IllegalArgumentException.
 */
package app.junk.detail.logic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.markers.InlineMarker

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            // The unchecked cast is sound after the isAssignableFrom test above.
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(InlineMarker.decode(byteArrayOf(), 239))
    }
}
