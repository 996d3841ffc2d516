package app.changebg.viewmodel

import android.graphics.Bitmap
import o00oOo00.oOOoOO0O.oO0O000
import app.ui.base2.ScalePresenter
import app.media.parcel.BitmapEntry
import app.resource.state.Resource

class ChangeBgViewState : ScalePresenter() {
    val compressResult = oO0O000<Resource<BitmapEntry>?>() //处理图片

    val sourcePath = oO0O000<String?>()
    var destPath = oO0O000<String>()
    var fileName = oO0O000<String?>()
    var cachePath = oO0O000<String?>()
    var bitmap = oO0O000<Bitmap?>()

}
