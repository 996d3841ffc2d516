/*
 * When invoked, passes the owner's presenter and item to PageViewHolder.bind.
 */
package app.gallery.ui

import app.ui.binding.PageViewHolder

class DeferredInitializer(private val owner: RemoveStatusHandler) : () -> Unit {

    override fun invoke() {
        PageViewHolder.bind(owner.presenter, owner.item)
    }

}
