/*
 * Runs once after the watched view is next laid out, replacing the owner's header view with a new
 * animation built on the binding's layout and cache-size text.
 */
package app.home.fragment

import android.view.View
import app.core.di.component.base.holder.AppComponentHolder
import app.util.bytes2.StringHelper

class HeaderLayoutListener(val owner: HomeHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this a one-shot listener, so later layout passes do not
        // rebuild the animation.
        v.removeOnLayoutChangeListener(this)
        HomeHeaderFragment.getStateViewModel(owner).removeFromParent(owner.headerView)
        val stateVM = HomeHeaderFragment.getStateViewModel(owner)
        val layout = HomeHeaderFragment.getBinding(owner).layout
        val cacheText = HomeHeaderFragment.getBinding(owner).cacheSizeText
        // Pixels are density times dp plus 0.5, then truncated; at density 2, 10 dp gives 20.5, so
        // 20 px.
        val dp2px = { dp: Int ->
            val manager = AppComponentHolder.baseAppComponent
            (dp * StringHelper.displayMetrics(byteArrayOf(), 197, manager.application().resources).density + 0.5f).toInt()
        }
        owner.headerView = stateVM.attachAnimation(layout, cacheText, dp2px(-50), dp2px(10), 150f)
    }

}
