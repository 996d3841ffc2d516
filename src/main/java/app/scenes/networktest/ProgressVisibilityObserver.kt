package app.scenes.networktest

import android.view.View
import app.feature.lifecycle.ChangeListener

class ProgressVisibilityObserver<T : Any> constructor(
    val owner: NetworkTestFragment
) : ChangeListener<T> {
    override fun onChanged(it: T) {
        val it = it as Boolean
        if (it) {
            requireBinding(owner).statusContainer.statusText.visibility = View.VISIBLE
        } else if (requireBinding(owner).statusContainer.statusText.visibility == View.VISIBLE) {
            requireBinding(owner).statusContainer.root.visibility = View.INVISIBLE
        }
    }
}
