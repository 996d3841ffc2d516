/*
 * Sets the title and subtitle texts of the host's binding from a changed list value: an empty list
 * dims them to half opacity and disables clicks, and a non-empty list restores full opacity and
 * clicks. Each text access re-fetches the binding through isViewReady.bindingOf(host).
 */
package app.cart.ui

import android.widget.TextView
import common.observe.ValueObserver

class EmptyStateObserver<T>(@JvmField val host: isViewReady) : ValueObserver {

    override fun onChanged(o: Any?) {
        // The value is cast to a non-null List<*> with no check, so a null or non-list value
        // throws here before either branch runs.
        if ((o as List<*>).isEmpty()) {
            // Nothing in the list: dim both texts and make them unclickable
            val titleText: TextView = isViewReady.bindingOf(host).titleText
            titleText.isClickable = false
            val titleText1: TextView = isViewReady.bindingOf(host).titleText
            titleText1.alpha = 0.5f
            val subtitleText: TextView = isViewReady.bindingOf(host).subtitleText
            subtitleText.isClickable = false
            val subtitleText1: TextView = isViewReady.bindingOf(host).subtitleText
            subtitleText1.alpha = 0.5f
        } else {
            // List has entries: show both texts fully and make them clickable
            val titleText: TextView = isViewReady.bindingOf(host).titleText
            titleText.isClickable = true
            val titleText1: TextView = isViewReady.bindingOf(host).titleText
            titleText1.alpha = 1.0f
            val subtitleText: TextView = isViewReady.bindingOf(host).subtitleText
            subtitleText.isClickable = true
            val subtitleText1: TextView = isViewReady.bindingOf(host).subtitleText
            subtitleText1.alpha = 1.0f
        }
    }

}
