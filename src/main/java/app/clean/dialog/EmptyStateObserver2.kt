/*
 * Reacts to each change of the observed value, treated as a list. When the list has items, it
 * enables the title view and action view at full opacity. When the list is empty, it disables them
 * at half opacity.
 */
package app.clean.dialog

import app.common.view.util.ViewStateHelper
import androidx.lifecycle.Observer

/**
 * Observes the list of items and enables or dims the action views depending on whether it is empty.
 */
class EmptyStateObserver2<T>(@JvmField val holder: ImgCleanFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // At runtime T must be a List, because any other value makes this cast throw
        // ClassCastException.
        if ((data as List<*>).isEmpty()) {
            ViewStateHelper.applyEnabled(byteArrayOf(), 116, holder.binding.titleView, false)
            holder.binding.titleView.alpha = 0.5f
            holder.binding.actionView.isClickable = false
            ViewStateHelper.applyAlpha(byteArrayOf(), 150, holder.binding.actionView, 0.5f)
        } else {
            ViewStateHelper.applyEnabled(byteArrayOf(), 120, holder.binding.titleView, true)
            ViewStateHelper.applyAlpha(byteArrayOf(), 176, holder.binding.titleView, 1.0f)
            holder.binding.actionView.isClickable = true
            ViewStateHelper.applyAlpha(byteArrayOf(), 218, holder.binding.actionView, 1.0f)
        }
    }
}
