/*
 * Copies the current selection into a new list and adds or removes the clicked item in it. It then
 * publishes that new list back to the SelectionManager.
 */
package app.gallery.ui

import android.view.View
import app.gallery.ui.adapter.listener.ItemClickListener
import recycled.entity.RecycledItem
import app.job.SelectionManager

// Toggles the clicked item in the shared selection.
internal class SelectionClickListener() : ItemClickListener {
  public override fun onItemClick(
    view: View,
    position: Int,
    proxyVip: Any?,
  ) {
    val content = proxyVip as RecycledItem
    val manager = SelectionManager.getInstance()
    val newList = mutableListOf<RecycledItem>()
    var currentList = manager.selectedItems.value
    if (currentList != null) newList.addAll(currentList)
    if (!newList.contains(content)) newList.add(content) else newList.remove(content)
    // A new list instance is set instead of changing the stored one. A null current value counts
    // as an empty selection.
    manager.selectedItems.setValue(newList)
  }
}
