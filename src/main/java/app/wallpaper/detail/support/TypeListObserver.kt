/*
 * Turns each emitted ImageList into the view model's typeList: the first image of each distinct
 * type is kept, sorted with IndexComparator, and reduced to its type.
 */
package app.wallpaper.detail.support

import app.wallpaper.data.model.ImageList
import wallpaper.model.IndexComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import core.lifecycle.ChangeListener

class TypeListObserver<T>(private val fragment: WallpaperFragment) : ChangeListener {
    override fun onChanged(value: Any?) {
        val data = value as ImageList
        val viewModel = fragment.viewModel
        viewModel.typeList.update(
            data.images.distinctBy { it.type }.sortedWith(IndexComparator())
                .map { it.type }
        )
    }
}
