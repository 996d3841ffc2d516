/*
 * Passes each observed wall image list, with this page's tab title, to the fragment view model's
 * buildItems.
 */
package app.magic.camera.result

import app.wall.model.WallImgList
import androidx.lifecycle.Observer as ValueObserver

class TabFragmentObserver<T>(val fragment: MagicFragment, val tabTitle: String) : ValueObserver<T> {
    override fun onChanged(value: T) {
        val wallImgList = value as WallImgList
        fragment.fragmentViewModel.buildItems(wallImgList, tabTitle)
    }
}
