package app.ui.tabs

import app.wall.model.WallImgList
import o00oOo00.oOOoOO0O.oO0o0O0o

class LiveDataObserver<T>(@JvmField val `$viewModel`: BackgroundThumbnailFragment, @JvmField val `$key`: String) :
  oO0o0O0o<T> {
  override fun onChanged(value: T) {
    val list = value as WallImgList
    val loader = `$viewModel`.backgroundViewModel
    loader.buildItems(list, `$key`)
  }
}
