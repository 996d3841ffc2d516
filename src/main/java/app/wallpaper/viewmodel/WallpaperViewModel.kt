package app.wallpaper.viewmodel

import app.ui.base2.ScalePresenter
import app.wall.model.WallCategoryList
import camera.http.repository.ImageNetDataRepository
import o00oOo00.oOOoOO0O.oO0O000
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : ScalePresenter() {

    val holder = lazy {
        ImageNetDataRepository()
    }

    val wallpapers: oO0O000<WallCategoryList> = oO0O000()
    val selectedWallpaper: oO0O000<WallCategoryList> = oO0O000()
    val wallpaperNames: oO0O000<List<String>> = oO0O000()

    init {
        // Loads the wallpaper data once and publishes it to both live values
        launch(Dispatchers.IO) {
            loadWallpapers()
        }
    }

    /** Fetches the wallpaper data and publishes it to both live values (also the main page's reload button). */
    suspend fun loadWallpapers() {
        val data = holder.value.getWallpaperDataFromNet()
        wallpapers.o00Oo000(data)
        selectedWallpaper.o00Oo000(data)
    }
}
