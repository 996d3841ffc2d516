package app.clean.dialog

import androidx.lifecycle.Observer
import app.support.view.helper.ViewHelper

class EmptyStateObserver<T>(
    val host: DocumentCleanFragment
) : Observer<T> {

    override fun onChanged(o: T) {
        if ((o as List<*>).isEmpty()) {

            DocumentCleanFragment.bindingOf(host).actionButton.run {
                isClickable = false
            }
            DocumentCleanFragment.bindingOf(host).actionButton.run {
                alpha = 0.5f
            }
            ViewHelper.setClickable(byteArrayOf(), 151, DocumentCleanFragment.bindingOf(host).checkBox, false)
            DocumentCleanFragment.bindingOf(host).checkBox.run {
                alpha = 0.5f
            }
        } else {
            DocumentCleanFragment.bindingOf(host).actionButton.run {
                isClickable = true
            }
            ViewHelper.setAlpha(byteArrayOf(), 57, DocumentCleanFragment.bindingOf(host).actionButton, 1f)
            ViewHelper.setClickable(byteArrayOf(), 42, DocumentCleanFragment.bindingOf(host).checkBox, true)
            DocumentCleanFragment.bindingOf(host).checkBox.run {
                alpha = 1f
            }
        }
    }
}
