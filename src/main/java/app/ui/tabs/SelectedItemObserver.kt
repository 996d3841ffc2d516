/*
 * Passes each WallImgList emission to the tab's view model buildItems, together with this
 * observer's key.
 */
package app.ui.tabs

import androidx.lifecycle.Observer
import app.wall.model.WallImgList

class SelectedItemObserver<T>(
    private val viewModel: BackgroundTabFragment,
    private val key: String,
) : Observer<T> {

    override fun onChanged(t: T) {

        val m2lList = t as WallImgList

        viewModel.getTabVModel().buildItems(m2lList, key)
    }
}
