/*
 * Handles a view click by asking the fragment to update its network view, and calls loadData only
 * when that call returns true.
 */
package app.ui.tabs

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewClickAction(@JvmField val `$viewModel`: ChangeBackgroundFragment) :
  Lambda<Unit>(1)
  , (View) -> Unit {
  override fun invoke(view: View) {
    val stateFlag = ChangeBackgroundFragment.defaultIndex
    if (`$viewModel`.updateNetworkView()) {
      `$viewModel`.viewModel.loadData()
    }
  }
}
