/*
 * Holds the edit screen's observable state: an event that may carry no face record, several path
 * strings, and a bitmap that may be null.
 */
package app.changebg.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.core.common.arch.event.Event
import app.camera.source.model.FaceRecord
import base.vm.BaseViewModel

class ChangeBgEditViewModel : BaseViewModel() {
  /**
   * A null FaceRecord inside the Event is allowed, so observers must handle it.
   */
  val facesLiveData = MutableLiveData<Event<FaceRecord?>>()
  val portraitPath = MutableLiveData<String>()
  var imagePath = MutableLiveData<String>()
  var cutoutPath = MutableLiveData<String>()
  var previewPath = MutableLiveData<String>()
  var bitmap = MutableLiveData<Bitmap?>()
}
