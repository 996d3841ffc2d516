/*
 * Turns an image list into the rows of a two-column wallpaper grid and pushes them into the tab's
 * items state. Images are grouped by their type. Only the group matching the observer's type is
 * kept. That group is sorted with ItemOrderComparator and mapped to Record entries sized for one
 * cell, with an ImageSize placeholder after every fourth record.
 */
package app.wallpaper.detail.support

import app.base.framework.core.util.screen.ScreenUtils
import app.common.strings.util.AppendingCodec
import strings.codec.StringCodec
import app.wallpaper.module.data.common.AppLogger
import app.camera.model.ImageList2
import app.camera.model.MagicImage
import app.card.adapter.ImageSize
import app.camera.source.model.Record
import wallpaper.model.ItemOrderComparator
import app.util.ui.UnitConverter
import lib.lifecycle.ChangeListener
import app.util.text.codec.crypt.TextCodec

class ImageListObserver<T>(
    val viewModel: WallpaperTabFragment,
    val type: String
) : ChangeListener {
    override fun onChanged(value: Any) {
        val imageList = value as ImageList2
        val holder = viewModel.viewModel
        holder.itemsState.update(buildRecords(imageList, type))
    }

    private fun buildRecords(imageList: ImageList2, type: String): List<Any> {
        val list = ArrayList<Any>()
        // LinkedHashMap keeps first-seen order per type and accepts a null type as a key.
        val grouped = LinkedHashMap<String?, MutableList<MagicImage>>()
        imageList.images.forEach { magicImage ->
            grouped.getOrPut(magicImage.type) { ArrayList() }.add(magicImage)
        }
        var i = 0
        // Two columns across the screen, each cell in a 9:16 ratio
        val width: Int = (ScreenUtils.getScreenWidth() - UnitConverter.pxToDp(30.0f)) / 2
        val height = width * 16 / 9
        AppLogger.getInstance().log(
            StringCodec.decode(byteArrayOf(), 0) + Math.abs(ScreenUtils.getScreenWidth()) +
                TextCodec.decode(byteArrayOf(), 214) + width
        )
        AppLogger.getInstance().log(StringCodec.decode(byteArrayOf(), 138) + type)
        // A type with no images leaves the list empty, and that empty list is still published.
        val time = grouped[type]
        if (time != null) {
            val iterable1: Iterable<MagicImage> = time.sortedWith(ItemOrderComparator())
            for (magicImage1 in iterable1) {
                val magicImage: MagicImage = magicImage1
                val iD: String = magicImage.id()
                val id: String = magicImage.getImgSort()
                val url: String = magicImage.url
                val previewUrl: String = magicImage.preUrl
                val type1: String = magicImage.fileType
                val descId: String = magicImage.name
                val useText: String = AppendingCodec.decodeAppend(
                    byteArrayOf(), 138, StringBuilder().append(magicImage.imgUseCount)
                )
                val likeText: String = magicImage.imgLikeCount
                val record = Record(
                    iD,
                    id,
                    url,
                    previewUrl,
                    type1,
                    descId,
                    useText,
                    likeText,
                    width,
                    height,
                    false
                )
                list.add(record)
                // The counter resets after each placeholder, so ten records give placeholders
                // after the fourth and eighth, twelve entries in all; a trailing partial group
                // gets none.
                i += 1
                // A grid placeholder follows every four items
                if (i == 4) {
                    val gridPlaceholderElement = ImageSize(width, height)
                    list.add(gridPlaceholderElement)
                    i = 0
                }
            }
        }
        return list
    }
}
