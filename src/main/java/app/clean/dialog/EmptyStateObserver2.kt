package app.clean.dialog

import app.common.view.util.ViewStateHelper
import lib.lifecycle.ChangeListener

/**
 * Observes the list of items and enables or dims the action views depending on whether it is empty.
 */
class EmptyStateObserver2<T>(@JvmField val holder: LoadingDialog2) : ChangeListener<T> {
    override fun onChanged(data: T) {
        if ((data as List<*>).isEmpty()) {
            ViewStateHelper.applyEnabled(byteArrayOf(), 116, LoadingDialog2.bindingOf(holder).primaryActionText, false)
            LoadingDialog2.bindingOf(holder).primaryActionText.alpha = 0.5f
            LoadingDialog2.bindingOf(holder).secondaryActionText.isClickable = false
            ViewStateHelper.applyAlpha(byteArrayOf(), 150, LoadingDialog2.bindingOf(holder).secondaryActionText, 0.5f)
        } else {
            ViewStateHelper.applyEnabled(byteArrayOf(), 120, LoadingDialog2.bindingOf(holder).primaryActionText, true)
            ViewStateHelper.applyAlpha(byteArrayOf(), 176, LoadingDialog2.bindingOf(holder).primaryActionText, 1.0f)
            LoadingDialog2.bindingOf(holder).secondaryActionText.isClickable = true
            ViewStateHelper.applyAlpha(byteArrayOf(), 218, LoadingDialog2.bindingOf(holder).secondaryActionText, 1.0f)
        }
    }
}
