/*
 * Keeps a boolean flag alongside two observable holders. updateEnabled stores the value in the
 * field and then passes it to enabledLiveData.
 */
package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.BaseViewModel
import oOoOOOo.ooOOOoO.o00OoOOo_2

class ToggleViewModel : BaseViewModel() {
  var enabled: Boolean = false
  val stateLiveData = MutableLiveData<Boolean>()
  val enabledLiveData = o00OoOOo_2<Boolean>()

  fun updateEnabled(enabled: Boolean) {
    this.enabled = enabled
    enabledLiveData.oooo00o(enabled)
  }
}
