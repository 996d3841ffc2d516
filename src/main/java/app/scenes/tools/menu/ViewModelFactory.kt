/*
 * Creates a ToolsMenuViewModel backed by a new CleanupRepository; any other requested class throws
 * IllegalArgumentException.
 */
package app.scenes.tools.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.codec.cipher.impl.StringCipher
import app.cleanup.CleanupRepository

class ViewModelFactory :  ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches ViewModel itself or any supertype of
            // ToolsMenuViewModel.
            modelClass.isAssignableFrom(ToolsMenuViewModel::class.java) -> {
                ToolsMenuViewModel(CleanupRepository()) as T
            }
            else -> throw  IllegalArgumentException(StringCipher.decrypt(byteArrayOf(), 223))
        }
    }
}
