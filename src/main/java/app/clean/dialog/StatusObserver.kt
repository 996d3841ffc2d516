/*
 * Updates the cleanup screen whenever the observed Tile changes. It copies the selected item's
 * list from the holder's model into the holder. If that list is empty, it stores a state record
 * and shows a placeholder title and icon for the current media type. Otherwise it shows the list.
 * Both paths end by refreshing the grouped view.
 */
package app.clean.dialog

import android.view.View
import androidx.lifecycle.Observer
import app.storage6.DataStore
import app.context.AppContext
import app.core.values.Tile
import app.clean.R.drawable as DrawableIds
import app.crypto.base64.StringDecoder
import app.support.view.helper.ViewHelper
import oOoOOOo.oo0O0OoO.o000ooO0

internal class StatusObserver(val holder: CyleLorFragment) : Observer<Tile> {
  override fun onChanged(tile: Tile) {
    // This is reassigned on every change, so the holder's items follow the model; it becomes null
    // when no item is selected.
    holder.items = holder.mModel.selectedItem?.items
    if (holder.items.isNullOrEmpty()) {
      // Empty list: record the state and show the placeholder for the media type
      if (holder.mediaType == StringDecoder.decode(byteArrayOf(), 109)) {
        // The key depends on selectedIndex: 2 and 4 each pick their own key, and any other index,
        // such as 0 or 3, falls to the else key.
        val key = when(holder.mModel.selectedIndex) {
            2 -> StringDecoder.decode(byteArrayOf(), 60)
            4 -> o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            else -> o000ooO0.oO0oOOOo(byteArrayOf(), 30)
        }
        DataStore.writeRecord(o000ooO0.oO0oOOOo(byteArrayOf(), 244), key)
        holder.mBinding.titleView.text    = o000ooO0.oO0oOOOo(byteArrayOf(), 167)
        holder.mBinding.iconImage.background = AppContext.getResources().getDrawable(
                                                  DrawableIds.cleanup_video_recycle_empty, null)
      } else if (holder.mediaType == o000ooO0.oO0oOOOo(byteArrayOf(), 249)) {
        val key = when(holder.mModel.selectedIndex) {
          2 -> StringDecoder.decode(byteArrayOf(), 60)
          4 -> o000ooO0.oO0oOOOo(byteArrayOf(), 86)
          else -> o000ooO0.oO0oOOOo(byteArrayOf(), 30)
        }
        DataStore.writeRecord(StringDecoder.decode(byteArrayOf(), 25), key)
        holder.mBinding.titleView.text = StringDecoder.decode(byteArrayOf(), 105)
        holder.mBinding.iconImage.background = AppContext.getResources().getDrawable(
                                                  DrawableIds.cleanup_images_recycle_empty, null)
      }
      // These three lines run for every empty list, whatever the media type.
      holder.mBinding.linearContainer.visibility   = View.VISIBLE
      holder.mBinding.relativeContainer.visibility = View.GONE
      holder.mBinding.recyclerView.visibility      = View.GONE
    } else {
      holder.mBinding.linearContainer.visibility   = View.GONE
      holder.mBinding.relativeContainer.visibility = View.VISIBLE
      ViewHelper.setVisibility(byteArrayOf(), 122, holder.mBinding.recyclerView, 0)
    }
    // This runs on both paths, and holder.ids must hold at least one element or the index lookup
    // throws.
    holder.refreshGrouped(holder.ids[0].toInt())
  }
}
