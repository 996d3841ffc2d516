/*
 * Shows or hides a fragment's included text and content views whenever an observed Boolean? value
 * changes.
 */
package app.networktest.download

import android.view.View
import androidx.lifecycle.Observer
import app.util.bytes2.StringHelper

internal class VisibilityObserver<T> : Observer<Boolean?> {
    /**
     * Held so each callback can reach the fragment's current binding through
     * NetworkTestFragment.getBinding.
     */
    val fragment: NetworkTestFragment

    constructor(networkTestFragment: NetworkTestFragment) {
        this.fragment = networkTestFragment
    }

    /**
     * A matching value shows both views; otherwise the content view becomes INVISIBLE, keeping its
     * layout space, but only while the text view is visible, and nothing changes when it is not.
     */
    override fun onChanged(bool: Boolean?) {
        if (StringHelper.matches(byteArrayOf(), 177, bool)) {
            NetworkTestFragment.getBinding(this.fragment).includedLayout.textView.setVisibility(View.VISIBLE)
            NetworkTestFragment.getBinding(this.fragment).includedLayout.contentView.setVisibility(View.VISIBLE)
        } else if (NetworkTestFragment.getBinding(this.fragment).includedLayout.textView.getVisibility() == View.VISIBLE) {
            // Visibility is read from the text view, but the included layout's view is the one hidden
            NetworkTestFragment.getBinding(this.fragment).includedLayout.contentView.setVisibility(View.INVISIBLE)
        }
    }
}
