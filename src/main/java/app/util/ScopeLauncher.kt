/*
 * Runs a suspending block in a ViewModel's scope, so it is cancelled when that ViewModel is
 * cleared.
 */
package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeLauncher
{
  fun <T> launch(
    viewModel: ViewModel,
    block: suspend () -> T
  ): Job
    = viewModel.viewModelScope.launch {
      // Every Throwable is caught and printed rather than rethrown, and the block's result is
      // discarded.
      try
      {
        block()
      }
      catch (e: Throwable) {
        e.printStackTrace()
      }
  }

}
