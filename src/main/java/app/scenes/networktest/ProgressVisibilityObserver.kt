/*
 * Shows or hides the fragment's app bar as a Boolean value changes.
 */
package app.scenes.networktest

import android.view.View
import androidx.lifecycle.Observer
import app.scenes.networktest.NetworkTestFragment.Companion.requireBinding

class ProgressVisibilityObserver<T : Any> constructor(
    val owner: NetworkTestFragment
) : Observer<T> {
    override fun onChanged(it: T) {
        // Any T other than Boolean throws ClassCastException here.
        val it = it as Boolean
        if (it) {
            requireBinding(owner).mAppBar.primaryText.visibility = View.VISIBLE
            requireBinding(owner).mAppBar.root.visibility = View.VISIBLE
        } else if (requireBinding(owner).mAppBar.primaryText.visibility == View.VISIBLE) {
            requireBinding(owner).mAppBar.root.visibility = View.INVISIBLE
        }
    }
}
