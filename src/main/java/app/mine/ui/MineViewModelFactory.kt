/*
 * Creates a new AdActionHandler with a fresh StorageHolder each time it is asked for that class,
 * or a supertype of it. Any other class is rejected with an IllegalArgumentException.
 */
package app.mine.ui

import app.storage5.StorageHolder
import support.lifecycle.ViewModel
import support.lifecycle.ViewModelProvider
import lib.secure.strings.codec.EncodedStrings

class MineViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(AdActionHandler::class.java)) {
            AdActionHandler(StorageHolder()) as T
        } else {
            throw IllegalArgumentException(EncodedStrings.decode(byteArrayOf(), 209))
        }
    }
}
