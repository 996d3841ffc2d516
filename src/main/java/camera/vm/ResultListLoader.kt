/*
 * Turns a WallImgList into MediaSummary entries of one type, sized for a two-column grid, and
 * publishes them through results. Items are grouped by type, the requested group is sorted by
 * IndexComparator, and each entry gets the same width and height.
 */
package camera.vm

import app.base.DeviceInfo
import androidx.lifecycle.MutableLiveData
import app.media.parcel.MediaSummary
import app.ui.base2.ScalePresenter
import app.util.animation.DimensionUtils
import app.wall.model.WallImgList
import camera.log.Logger
import kotlin.math.absoluteValue

class ResultListLoader: ScalePresenter() {
    val results = MutableLiveData<List<MediaSummary>>()

    fun buildItems(wallImgList: WallImgList, type: String) {
        val rets = mutableListOf<MediaSummary>()
        val grouped = wallImgList.imgArr.orEmpty().groupBy { it.type }
        // 两列，高为宽的 4/3
        val span = (DeviceInfo.screenWidth - DimensionUtils.pxToDp(30.0f)) / 2
        // For example, if the screen is 1080 wide and pxToDp(30.0f) gives 30, span is (1080 - 30)
        // / 2 = 525 and the height is 525 * 4 / 3 = 700.
        val itemHeight = span * 4 / 3
        Logger.instance.v(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 91) + DeviceInfo.screenWidth.absoluteValue
                + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 252) + span)

        // 先直接排序处理
        val items = grouped[type]
        items?.sortedWith(IndexComparator())?.forEach {
            val ms = MediaSummary(it.typeSort.orEmpty(), it.imgSort.orEmpty(), it.url.orEmpty(), it.name.orEmpty(),
                OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(), 235, StringBuilder().append(it.imgUseCount)),
                it.imgLikeCount.orEmpty(), span, itemHeight)
            rets.add(ms)
        }

        // The list is replaced as a whole with setValue, so this must be called on the main
        // thread.
        results.value = rets
    }
}
