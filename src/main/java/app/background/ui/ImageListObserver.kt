/*
 * On each new WallImgList it fills the host adapter with the images, then groups them by type and
 * stores the start and end position of each group in host.groupMap, keyed by group index.
 */
package app.background.ui

import android.util.Log
import androidx.lifecycle.Observer
import app.changebg.BackgroundEditActivity
import app.wall.model.WallImgList
import app.common.text.TextCipher

/**
 * 处理标签页的更新长列表的更新
 */
class ImageListObserver(val host: BackgroundEditActivity) : Observer<WallImgList> {
    override fun onChanged(imageList: WallImgList) {
        // A null imgArr becomes an empty list, so the adapter is cleared and groupMap ends up
        // empty.
        val imgArr = imageList.imgArr.orEmpty()
        Log.d(TextCipher.decode(byteArrayOf(), 111),
            TextCipher.decode(byteArrayOf(), 187) + imgArr.firstOrNull() + " ")
        host.adapter.setList(imgArr)
        val positionMap = HashMap<Int, List<Int>>()
        // 按类型分组（保持出现顺序），记录每个分组在列表中的起止位置
        val named = LinkedHashMap<String, MutableList<Any>>()
        imgArr.forEach {
            named.getOrPut(it.type.toString()) {
                mutableListOf()
            }.add(it)
        }
        var index = 0
        var sum = 0
        named.keys.forEach {
            // Example: types A, A, B give 0 -> [0, 2] and 1 -> [2, 3], with the end exclusive; the
            // ranges match adapter positions only when items of one type are adjacent in imgArr.
            positionMap[index] = listOf(sum, sum + named[it]!!.size)
            sum += named[it]?.size ?: 0
            index++
        }
        host.groupMap = positionMap
    }

}
