/*
 * Handles a tap on an album entry by passing its title, a status label and its path to the owner's
 * presenter, then refreshing the presenter.
 */
package app.gallery.ui

import android.view.View
import app.text.codec.EncodedStringResolver
import app.ui.base.OnItemClickListener
import app.gallery.ui.model.AlbumEntry
import strings.codec.ByteStringDecoder

internal class ItemTapHandler(
    private val owner: ThumbnailStripObserver,
) : OnItemClickListener {
  public override fun onItemClick(
    view: View,
    position: Int,
    item: Any?,
  ) {
    val entry = item as AlbumEntry
    owner.presenter.setPath(entry.title)
    // The label is chosen in this order: a type-name match wins over the trashed flag, and the
    // trashed flag wins over the default.
    val statusText = if (entry.typeName.contains(other =
        EncodedStringResolver.resolve(byteArrayOf(), 113), ignoreCase =
        false))
    EncodedStringResolver.resolve(byteArrayOf(), 142)
    else if (entry.isTrashed)
    ByteStringDecoder.decode(byteArrayOf(), 246)
    else ByteStringDecoder.decode(byteArrayOf(), 7)
    owner.presenter.statusText = statusText
    owner.presenter.currentPath = entry.path
    owner.presenter.refresh()
  }
}
