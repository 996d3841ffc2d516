/*
 * Builds the three no-argument view models by testing the requested class against each one in
 * turn, and the first match wins. Because isAssignableFrom is used, asking for a supertype such as
 * BaseViewModel yields a PreviewViewModel.
 */
package app.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      modelClass.isAssignableFrom(PreviewViewModel::class.java) -> PreviewViewModel()
      modelClass.isAssignableFrom(ToggleViewModel::class.java) -> ToggleViewModel()
      modelClass.isAssignableFrom(FallbackViewModel::class.java) -> FallbackViewModel()
      else -> throw IllegalArgumentException(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 72) + modelClass.name)
    }
        as T
  }
}
