/*
 * Dims the title and subtitle views to half alpha while the observed list is empty and restores
 * full alpha otherwise. The title's clickability is set directly, and the subtitle's goes through
 * ViewHelper.setClickable.
 */
package app.clean.dialog

import androidx.lifecycle.Observer
import app.support.view.helper.ViewHelper

class EmptyStateObserver<T>(
    val host: DocumentCleanFragment
) : Observer<T> {

    override fun onChanged(o: T) {
        // T must be a List at runtime, or this cast throws ClassCastException. Only emptiness
        // matters, so the list's contents are never read.
        if ((o as List<*>).isEmpty()) {

            DocumentCleanFragment.bindingOf(host).titleView.run {
                isClickable = false
            }
            DocumentCleanFragment.bindingOf(host).titleView.run {
                alpha = 0.5f
            }
            ViewHelper.setClickable(byteArrayOf(), 151, DocumentCleanFragment.bindingOf(host).subtitleView, false)
            DocumentCleanFragment.bindingOf(host).subtitleView.run {
                alpha = 0.5f
            }
        } else {
            DocumentCleanFragment.bindingOf(host).titleView.run {
                isClickable = true
            }
            ViewHelper.setAlpha(byteArrayOf(), 57, DocumentCleanFragment.bindingOf(host).titleView, 1f)
            ViewHelper.setClickable(byteArrayOf(), 42, DocumentCleanFragment.bindingOf(host).subtitleView, true)
            DocumentCleanFragment.bindingOf(host).subtitleView.run {
                alpha = 1f
            }
        }
    }
}
