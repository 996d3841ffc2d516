package app.scenes.coolDown.ui

import android.view.View
import oOoOOOo.ooOOOoO.oOO0_2

class CoolDownObserver<T>(val binding: CoolDownFragment) : oOO0_2<Boolean> {
    override fun onChanged(t: Boolean) {
        val coverView = CoolDownFragment.bindingOf(binding).headerView.title
        if (t) {
            coverView.visibility = View.VISIBLE
        } else if (coverView.visibility == View.VISIBLE) {
            CoolDownFragment.bindingOf(binding).headerView.root.visibility = View.INVISIBLE
        }
    }

}
