/*
 * Reacts to tile updates by reloading the holder fragment's document list from the sort view
 * model's selected item. It then switches between the empty-state layout and the list layout, and
 * re-sorts. The emitted tile itself is never read; the model's current selection drives
 * everything.
 */
package app.clean.dialog

import androidx.lifecycle.Observer
import strings.codec.ByteStringDecoder
import app.core.values.Tile
import app.layout.databinding.RelativeListBinding
import sort.viewmodel.SortViewModel
import app.storage6.DataStore
import app.crypto.base64.StringDecoder

class MediaChangeObserver(private val holder: DocumentSortFragment) : Observer<Tile> {
    override fun onChanged(tile: Tile) {
        val model: SortViewModel = this.holder.mModel as SortViewModel
        this.holder.documents = (model.selectedItem)?.items
        // When the list is null or empty, it writes a record under a decoded key, with a type
        // chosen by the selected index (2, 4, or any other). It then shows contentLayout and hides
        // the list views; 0 is VISIBLE and 8 is GONE.
        if (this.holder.documents == null || this.holder.documents!!.isEmpty()) {
            val selectedIndex = (this.holder.mModel as SortViewModel).selectedIndex
            val key = StringDecoder.decode(byteArrayOf(), 152)
            val type = when (selectedIndex) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 60)
                4 -> StringDecoder.decode(byteArrayOf(), 86)
                else -> StringDecoder.decode(byteArrayOf(), 30)
            }
            DataStore.writeRecord(key, type)

            (this.holder.mBinding as RelativeListBinding).contentLayout.visibility = 0
            (this.holder.mBinding as RelativeListBinding).rootLayout.visibility = 8
            (this.holder.mBinding as RelativeListBinding).recyclerView.visibility = 8
        } else {
            (this.holder.mBinding as RelativeListBinding).contentLayout.visibility = 8
            (this.holder.mBinding as RelativeListBinding).rootLayout.visibility = 0
            (this.holder.mBinding as RelativeListBinding).recyclerView.visibility = 0
        }
        val holder: DocumentSortFragment = this.holder
        // Runs on both paths, so documentIds must hold at least one entry; its first value picks
        // the sort applied.
        holder.applySort((holder.documentIds[0] as Number).toInt())
    }
}
