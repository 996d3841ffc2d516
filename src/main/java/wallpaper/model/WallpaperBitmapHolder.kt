/*
 * A view model exposing a bitmap through LiveData; because the field is a var, observers of a
 * replaced instance get no further updates.
 */
package wallpaper.model

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

class WallpaperBitmapHolder : BaseViewModel() {
    var bitmapState = MutableLiveData<Bitmap>()
}
