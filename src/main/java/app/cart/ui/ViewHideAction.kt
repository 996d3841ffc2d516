package app.cart.ui

import app.data.MediaItem2

object ViewHideAction : Function1<MediaItem2, Unit> {
    // Intentionally does nothing with the item.
    override fun invoke(item: MediaItem2) {
    }
}
