/*
 * Forwards each observed value to the fragment's backgroundViewModel.buildItems, together with the
 * key fixed at construction.
 */
package app.ui.tabs

import app.wall.model.WallImgList
import androidx.lifecycle.Observer

class LiveDataObserver<T>(@JvmField val `$viewModel`: BackgroundThumbnailFragment, @JvmField val `$key`: String) :
  Observer<T> {
  override fun onChanged(value: T) {
    // Any value that is not a WallImgList throws ClassCastException here.
    val list = value as WallImgList
    val loader = `$viewModel`.backgroundViewModel
    loader.buildItems(list, `$key`)
  }
}
