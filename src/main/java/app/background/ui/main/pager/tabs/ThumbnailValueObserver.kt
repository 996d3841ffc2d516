/*
 * Forwards each emitted ImageList to the ChangeBgTabFragment's changeBgViewModel.loadImages
 * together with the key given at construction, so one observer serves one key.
 */
package app.background.ui.main.pager.tabs

import androidx.lifecycle.Observer
import app.camera.model.ImageList

/**
 *
 * 用于监听图片列表的数据变化，并按对应key交给ViewModel加载
 */
internal class ThumbnailValueObserver<T>(
    private val fragment: ChangeBgTabFragment,
    private val key: String
) : Observer<T> {
    override fun onChanged(value: T) {
        val thumbnailMap = value as ImageList
        fragment.changeBgViewModel.loadImages(thumbnailMap, key)
    }
}
