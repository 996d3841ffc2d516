/*
 * Fetches a wallpaper image list on an IO coroutine as soon as the view model is built, reporting
 * CameraLoading, then CameraError or CameraLoaded, through itemsLiveData before handing the list
 * to results. When the list has items, updateTypes turns it into the distinct type names for
 * typeList.
 */
package camera.vm

import app.crypto.base64.Base64KeyDecoder
import app.ui.base2.CameraError
import app.ui.base2.CameraLoaded
import app.ui.base2.CameraLoading
import app.ui.base2.Event
import app.ui.base2.ScalePresenter
import app.wall.model.WallImgList
import app.wall.model.WallItem
import camera.http.repository.ImageNetDataRepository
import camera.log.DebugLog
import kotlinx.coroutines.launch
import o00oOo00.oOOoOO0O.oO0O000
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel : ScalePresenter() {

    val repository by lazy { ImageNetDataRepository() }

    val results = oO0O000<WallImgList>()
    val typeList = oO0O000<List<String>>()

    /** Where the fetch of the list stands: CameraLoading, then CameraLoaded or CameraError. */
    val itemsLiveData = oO0O000<Event>()

    init {
        loadData()
    }

    fun loadData() {
        itemsLiveData.o00Oo000(CameraLoading)
        launch(Dispatchers.IO) {

            val wallImgList = try {
                repository.getImageDataFromNet()
            } catch (e: Exception) {
                itemsLiveData.o00Oo000(CameraError)
                // On any exception neither CameraLoaded nor results is set.
                return@launch
            }
            itemsLiveData.o00Oo000(CameraLoaded)

            results.o00Oo000(wallImgList)

            DebugLog.getInstance().log(Base64KeyDecoder.decode(byteArrayOf(), 75) + wallImgList.imgArr?.firstOrNull())

            // Guards the imgArr!! in updateTypes, which throws on a null list.
            if (!wallImgList.imgArr.isNullOrEmpty()) {
                updateTypes(wallImgList)
            }
        }
    }

    // Keeps the first item of each type, ordered by its numeric type sort.
    fun updateTypes(wallImgList: WallImgList) {
        val typeList = mutableListOf<String>()
        val set = hashSetOf<String>()
        val imgArr = mutableListOf<WallItem>()
        for (wallImg in wallImgList.imgArr!!) {
            // Only the first item of each type is kept; a null type throws.
            if (set.add(wallImg.type!!)) {
                imgArr.add(wallImg)
            }
        }
        // typeSort values are compared as ints, so "2" sorts before "10"; a non-numeric value
        // throws NumberFormatException.
        imgArr.sortedWith { left, right ->
            compareValues(left.typeSort!!.toInt(), right.typeSort!!.toInt())
        }.forEach {
            typeList.add(it.type!!)
        }
        this.typeList.o00Oo000(typeList)
    }
}
