/*
 * Turns a WallCategoryList into grid items for one wallpaper type. It groups images by type, takes
 * the group matching selectedType, sorts it with WallpaperIdComparator and wraps each image in a
 * sized MediaDetails. It inserts an ImageSize entry after every fourth image. The list is then
 * pushed to the fragment's listState. An unmatched type or a null imgArr yields an empty list,
 * which is still pushed.
 */
package app.ui.video.pager

import app.base.DeviceInfo
import app.ui.video.pager.WallpaperTabFragment1 as WallpaperTabFragment
import app.bridge.ResourceHelper
import app.changebg.adapter.ImageSize
import app.crypto.base64.Base64KeyDecoder
import app.media.parcel.MediaDetails
import app.util.animation.DimensionUtils
import app.util.bytes2.StringHelper
import app.wall.model.WallCategoryList
import app.wallpaper.viewmodel.WallpaperIdComparator
import kotlin.math.abs
import androidx.lifecycle.Observer

/**
 * 格式化 UI Item 的观察者
 */
internal class GridItemsObserver<T>(
    val viewModel: WallpaperTabFragment,
    val selectedType: String,
) : Observer<T> {
    
    override fun onChanged(value: T) {
        val bean = value as WallCategoryList
        val newItems = ArrayList<Any>()
        val groups = bean.imgArr.orEmpty().groupBy { it.type }
        // Two columns share the screen width minus 30dp. For example, a 1080px screen at 3x
        // density loses 90px, giving (1080-90)/2 = 495px wide and 495*16/9 = 880px tall, using
        // integer division.
        val itemWidth = (DeviceInfo.screenWidth - DimensionUtils.dp2px(30.0f)) / 2
        val itemHeight = itemWidth * 16 / 9
        ResourceHelper.instance.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 24) + abs(DeviceInfo.screenWidth) + Base64KeyDecoder.decryptBase64(byteArrayOf(), 71) + itemWidth)
        ResourceHelper.instance.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 117) + selectedType)
        val list = groups[selectedType]
        if (list != null) {
            // 每 4 个壁纸后插入一个占位项
            var count = 0
            for (it in list.sortedWith(WallpaperIdComparator())) {
                newItems.add(
                    MediaDetails(
                        it.typeSort.orEmpty(), it.imgSort.orEmpty(), it.url.orEmpty(), it.preUrl.orEmpty(), it.fileType.orEmpty(),
                        it.name.orEmpty(), StringHelper.appendDecoded(byteArrayOf(), 248, StringBuilder().append(it.imgUseCount)),
                        it.imgLikeCount.orEmpty(), itemWidth, itemHeight, false
                    )
                )
                // The pre-increment counts images since the last placeholder. A group of 9 gives 4
                // images, a placeholder, 4 images, a placeholder, then 1 image, with no trailing
                // placeholder.
                if (++count == 4) {
                    newItems.add(ImageSize(itemWidth, itemHeight))
                    count = 0
                }
            }
        }
        viewModel.viewModel.listState.o00Oo000(newItems)
    }
}
