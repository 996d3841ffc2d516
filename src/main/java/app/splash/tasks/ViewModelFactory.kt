/*
 * Builds a new CacheClearTask for every request, so callers must ask for CacheClearTask or one of
 * its supertypes.
 */
package app.splash.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (CacheClearTask() as T)
    }
}
