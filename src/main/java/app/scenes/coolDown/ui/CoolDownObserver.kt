/*
 * Shows or hides the cool-down header whenever the observed Boolean changes, looking up the
 * fragment's binding again on every call.
 */
package app.scenes.coolDown.ui

import android.view.View
import androidx.lifecycle.Observer

class CoolDownObserver<T>(val binding: CoolDownFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val coverView = CoolDownFragment.bindingOf(binding).headerView.title
        if (t) {
            coverView.visibility = View.VISIBLE
            CoolDownFragment.bindingOf(binding).headerView.root.visibility = View.VISIBLE
        } else if (coverView.visibility == View.VISIBLE) {
            CoolDownFragment.bindingOf(binding).headerView.root.visibility = View.INVISIBLE
        }
    }

}
