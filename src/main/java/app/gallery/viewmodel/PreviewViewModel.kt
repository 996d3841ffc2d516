/*
 * Holds one untyped LiveData, created on first access through lazy.
 */
package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.BaseViewModel

class PreviewViewModel : BaseViewModel() {
  val liveData by lazy { MutableLiveData<Any>() }
}
