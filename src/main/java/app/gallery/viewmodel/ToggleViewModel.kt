package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.BaseViewModel

class ToggleViewModel : BaseViewModel() {
  var enabled: Boolean = false
  val stateLiveData = MutableLiveData<Boolean>()
  val enabledLiveData = MutableLiveData<Boolean>()

  fun updateEnabled(enabled: Boolean) {
    this.enabled = enabled
    enabledLiveData.oooo00o(enabled)
  }
}
