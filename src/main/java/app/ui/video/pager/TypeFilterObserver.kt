/*
 * Builds the list of wallpaper type names from a WallCategoryList and posts it to the main view
 * model's wallpaperNames.
 */
package app.ui.video.pager

import app.wall.model.WallCategoryList
import app.ui.video.pager.AboutClickListener as WallpaperMainFragment
import app.wallpaper.viewmodel.WallpaperIndexComparator
import androidx.lifecycle.Observer

/**
 * 按类型去重、排序后更新壁纸类型名称列表
 */
internal class TypeFilterObserver<T>(
    val viewModel: WallpaperMainFragment,
) : Observer<T> {
    
    override fun onChanged(value: T) {
        val bean = value as WallCategoryList
        val names = ArrayList<String>()
        // distinctBy keeps the first image of each type, so one representative per type is sorted.
        // A null type survives once and becomes an empty name.
        for (item in bean.imgArr.orEmpty().distinctBy { it.type }.sortedWith(WallpaperIndexComparator())) {
            names.add(item.type.orEmpty())
        }
        viewModel.mainViewModel.wallpaperNames.o00Oo000(names)
    }
}
