package app.background.ui

import android.util.Log
import androidx.lifecycle.Observer
import app.camera.model.ImageList
import app.camera.model.ImageItem
import app.changebackground.edit.BackgroundEditActivity
import app.common.text.TextCipher

/**
 * 处理标签页的更新长列表的更新
 */
class ImageListObserver(val host: BackgroundEditActivity) : Observer<ImageList> {
    override fun onChanged(imageList: ImageList) {
        host.editViewModel.buildTypeList(imageList)
        Log.d(TextCipher.decode(byteArrayOf(), 111),
            TextCipher.decode(byteArrayOf(), 187) + (imageList.getImgArr()[0] as ImageItem) + " ")
        host.adapter.o0o00OoO(imageList.getImgArr())
        val positionMap = HashMap<Int, List<Int>>()
        // 按类型分组（保持出现顺序），记录每个分组在列表中的起止位置
        val named = LinkedHashMap<String, MutableList<Any>>()
        imageList.getImgArr().forEach {
            named.getOrPut((it as ImageItem).type) {
                mutableListOf()
            }.add(it)
        }
        var index = 0
        var sum = 0
        named.keys.forEach {
            positionMap[index] = listOf(sum, sum + named[it]!!.size)
            sum += named[it]?.size ?: 0
            index++
        }
        host.positionMap = positionMap
    }

}
