/*
 * Builds display records for one category of a fetched image list, with card sizes taken from the
 * screen width. loadImages groups every item by type in a map and sorts the requested type's items
 * by numeric imgSort through IndexComparator. It maps each item to a ParcelRecord carrying its
 * text fields plus the shared card width and height. The finished list goes to imageListLiveData.
 */
package app.camera.viewmodel

import androidx.lifecycle.MutableLiveData
import app.camera.model.ImageItem
import app.camera.model.ImageList
import app.camera.source.model.ParcelRecord
import app.media.storage.NetworkHolder
import app.base.viewmodel.BaseViewModel
import app.util.AppendingStringDecoder
import app.crypto.base64.StringDecoder
import app.util.ui.pxToDp
import app.util.ActivityComponent
import kotlin.math.abs

class ImageListViewModel : BaseViewModel() {

    val imageListLiveData = MutableLiveData<List<ParcelRecord>>()

    fun loadImages(itemData: ImageList, type: String) {
        val parcelRecords = mutableListOf<ParcelRecord>()
        val typeItems = mutableMapOf<String, MutableList<ImageItem>>()

        itemData.imgArr.orEmpty().forEach {
            // orEmpty puts items with a null type in the same group as items whose type is empty.
            var imageArray = typeItems[it.type.orEmpty()]
            if (imageArray == null) {
                imageArray = mutableListOf()
                typeItems[it.type.orEmpty()] = imageArray
            }
            imageArray.add(it)
        }
        // Two columns with 30 units of spacing, each card at a 3:4 aspect ratio.
        val itemWidth = (ActivityComponent.screenWidth - pxToDp(30f)) / 2
        // Multiplying by 4 before dividing by 3 keeps the ratio: if the width after spacing is
        // 1050, itemWidth is 525 and itemHeight 700.
        val itemHeight = itemWidth * 4 / 3

        NetworkHolder.client.log(StringDecoder.decode(
            byteArrayOf(),
            133
        ) + abs(ActivityComponent.screenWidth) +
                StringDecoder.decode(
                    byteArrayOf(),
                    199
                ) + itemWidth
        )

        // A type with no items gives an empty list, which is still posted so observers clear their
        // view.
        typeItems[type]?.sortedWith(IndexComparator())
            ?.forEach {
                parcelRecords.add(
                    ParcelRecord(
                        it.typeSort.orEmpty(),
                        it.imgSort.orEmpty(),
                        it.url.orEmpty(),
                        it.name.orEmpty(),
                        AppendingStringDecoder.decode(
                            byteArrayOf(),
                            205,
                            StringBuilder().append(it.useCount)
                        ),
                        it.likeCount.orEmpty(),
                        itemWidth,
                        itemHeight
                    )
                )
            }
        imageListLiveData.postValue(parcelRecords)
    }



    class IndexComparator : Comparator<ImageItem> {
        override fun compare(a: ImageItem, b: ImageItem): Int {
            // compareValues orders null before any number, so items without imgSort come first; a
            // non-numeric value throws on toInt.
            return compareValues(a.imgSort?.toInt(), b.imgSort?.toInt())
        }
    }

}
