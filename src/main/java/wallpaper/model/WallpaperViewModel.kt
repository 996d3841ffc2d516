/*
 * A view model that fetches wallpaper data as soon as it is constructed and publishes the single
 * resulting ImageList2 to both wallpaperState and thumbnailState.
 */
package wallpaper.model

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.camera.model.ImageList2
import app.camera.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {

    /**
     * The repository is first created when the init coroutine calls it.
     */
    val repositoryLazy = lazy { ImageNetDataRepository() }
    val wallpaperState = MutableLiveData<ImageList2>()
    val thumbnailState = MutableLiveData<ImageList2>()
    val pathsState = MutableLiveData<List<String>>()

    init {
        launch(Dispatchers.oO0OOoOo) {
            val imageList = repositoryLazy.value.getWallpaperDataFromNet()
            wallpaperState.oOooooOO(imageList)
            thumbnailState.oOooooOO(imageList)
        }

    }

}
