/*
 * Watches a value, casts it to Boolean and shows or hides header views in the bound
 * JunkCleanFragment.
 */
package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import app.util.bytes2.StringHelper

class LoadingVisibilityObserver<T>(thisRef: JunkCleanFragment) : Observer<T> {

    val owner = thisRef

    override fun onChanged(value: T) {
        // This unchecked cast throws ClassCastException if the observed value is not a Boolean.
        val valBool: Boolean = value as Boolean
        if(StringHelper.equalsDecoded(byteArrayOf(), 61, valBool)) {
            JunkCleanFragment.getBinding(owner).headerBinding.primaryText.visibility = View.VISIBLE
            JunkCleanFragment.getBinding(owner).headerBinding.oOoOo00O.visibility = View.VISIBLE
        } else {
            if(JunkCleanFragment.getBinding(owner).headerBinding.primaryText.visibility == View.VISIBLE) {
                // INVISIBLE keeps the view's layout space, and the view is hidden only while
                // primaryText is still shown.
                JunkCleanFragment.getBinding(owner).headerBinding.oOoOo00O.visibility = View.INVISIBLE
            }
        }
    }

}
