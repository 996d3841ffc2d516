/*
 * Fetches the image catalogue on the IO dispatcher when the view model is created and publishes it
 * whole. It then derives an ordered list of category names from it. loadData passes the data to
 * buildTypeList only when imgArr has items. buildTypeList keeps the first item seen for each type
 * and sorts those items by numeric typeSort through PositionComparator. Both results reach
 * observers through postValue, which is safe from the background coroutine.
 */
package app.camera.viewmodel

import androidx.lifecycle.MutableLiveData
import app.camera.model.ImageItem
import app.camera.model.ImageList
import app.camera.repository.ImageNetDataRepository
import app.media.storage.NetworkHolder
import app.base.viewmodel.BaseViewModel
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeBgMainViewModel : BaseViewModel() {

    val repository: ImageNetDataRepository by lazy { ImageNetDataRepository() }

    val itemLiveData = MutableLiveData<ImageList>()
    val typeListLiveData = MutableLiveData<List<String>>()

    init {
        loadData()
    }


    fun loadData() {
        launch(Dispatchers.IO) {
            val data = repository.getImageDataFromNet()
            itemLiveData.postValue(data)
            NetworkHolder.client.log(EncodedStringResolver.decode(byteArrayOf(), 192) + data.imgArr.getOrNull(0))
            if (data.imgArr.isNotEmpty()) {
                buildTypeList(data)
            }
        }
    }

    // Collects each distinct type once, ordered by its numeric type sort value.
    fun buildTypeList(data: ImageList) {
        val typeList = mutableListOf<String>()
        val typeSet = mutableSetOf<String>()
        val typeListItem = data.imgArr.filter { typeSet.add(it.type) }
        val sortedList = typeListItem.sortedWith(PositionComparator())
        sortedList.forEach {
            typeList.add(it.type)
        }
        typeListLiveData.postValue(typeList)
    }

    class PositionComparator :Comparator<ImageItem>
    {
        override fun compare(p0: ImageItem, p1: ImageItem): Int {
            // typeSort is parsed with toInt, so values "10" and "2" order as 2 then 10 rather than
            // by string order, and a non-numeric value throws NumberFormatException.
            return compareValues(p0.typeSort.toInt(), p1.typeSort.toInt())
        }
    }
}
