/*
 * Passes each emitted ImageList, with the key fixed at construction, to loadImages on the
 * ThumbnailFragment's thumbnailViewModel value.
 */
package app.background.ui.main.pager.tabs

import androidx.lifecycle.Observer
import app.camera.model.ImageList
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

/**
 *  对列表关键字进行监听，列表有更新时，对对应的关键字所对应的Thumbnail进行更新
 *  @param fragment ThumbnailFragment
 */
internal class ThumbnailKeyObserver<T>(
    private val fragment: ThumbnailFragment,
    private val key: String
) : Observer<T> {
    override fun onChanged(value: T) {
        val thumbnailList = value as ImageList
        // thumbnailViewModel must already hold a value here, otherwise !! throws.
        fragment.thumbnailViewModel.value!!.loadImages(thumbnailList, key)
    }
}
