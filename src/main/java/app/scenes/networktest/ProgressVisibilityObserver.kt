package app.scenes.networktest

import android.view.View
import support.lifecycle.ChangeListener
import app.scenes.networktest.NetworkTestFragment.Companion.requireBinding

class ProgressVisibilityObserver<T : Any> constructor(
    val owner: NetworkTestFragment
) : ChangeListener<T> {
    override fun onChanged(it: T) {
        val it = it as Boolean
        if (it) {
            requireBinding(owner).mAppBar.primaryText.visibility = View.VISIBLE
        } else if (requireBinding(owner).mAppBar.primaryText.visibility == View.VISIBLE) {
            requireBinding(owner).mAppBar.root.visibility = View.INVISIBLE
        }
    }
}
