/*
 * Observes list changes on DocumentSortFragment and copies the view model's child entries into the
 * fragment. When there are no documents, it reports an empty-list event tagged by mode and shows
 * the empty container. Otherwise it shows the header and list. It then refreshes using the first
 * filter id.
 */
package app.cart.ui

import analytics.EventReporter
import androidx.lifecycle.Observer
import app.crypto.base64.StringDecoder
import app.text.Strings
import app.data.ListEntry
import app.favorites.viewmodel.FavoriteViewModel
import app.ui.binding3.ListPanelBinding
import app.util.bytes2.StringHelper

internal class PanelObserver<T>(
    private val presenter: DocumentSortFragment
) : Observer<ListEntry?> {
    override fun onChanged(value: ListEntry?) {
        presenter.documents = (presenter.viewModel as FavoriteViewModel).listEntry
            ?.children

        val docs = presenter.documents
        // A null list and an empty list take the same empty-state path.
        if (docs == null || docs.isEmpty()) {
            val viewModel = presenter.viewModel as FavoriteViewModel
            val key = StringDecoder.decode(byteArrayOf(), 136)
            // Mode picks the value key. For example, mode 2 and mode 4 each get their own string,
            // and any other mode such as 0 gets the default.
            val sourceKey = when (viewModel.mode) {
                2 -> StringDecoder.decode(byteArrayOf(), 90)
                4 -> Strings.decode(byteArrayOf(), 233)
                else -> StringDecoder.decode(byteArrayOf(), 226)
            }
            EventReporter.reportPurchase(key, sourceKey)
            val binding = presenter.binding as ListPanelBinding
            // 0 and 8 are Android's View.VISIBLE and View.GONE values, so the empty container
            // shows and the header hides.
            binding.containerLayout.visibility = 0
            binding.headerLayout.visibility = 8
            StringHelper.applyVisibility(byteArrayOf(), 168, binding.recyclerView, 8)
        } else {
            val binding = presenter.binding as ListPanelBinding
            binding.containerLayout.visibility = 8
            binding.headerLayout.visibility = 0
            StringHelper.applyVisibility(byteArrayOf(), 146, binding.recyclerView, 0)
        }
        val filterIds = presenter.filterIds
        // This needs filterIds to have at least one entry, and that entry must be an Int, or the
        // cast throws.
        val filterId = filterIds[0] as Int
        DocumentSortFragment.refreshItems(presenter, filterId)
    }
}
