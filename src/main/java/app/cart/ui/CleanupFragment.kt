/*
 * Shows media items for cleanup in a dialog grid, grouped by age with optional full-width header
 * rows. newInstance packs the selected ids, a header flag and a type into the arguments. initData
 * reads them back, sets the title and subscribes to the activity-scoped FavoriteViewModel. Each
 * sortType emission runs applySortMode, which reorders the latest media list, rebuilds the rows
 * and pushes them to the ItemResolver adapter. The select-all button and the selection observer
 * both use FavoriteStore.
 */
package app.cart.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ext.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.cleanup.junk.adapter.AdapterItem
import app.cleanup.junk.adapter.CleanupMediaAdapter
import app.crypto.base64.Base64KeyDecoder
import app.crypto.calls.CallHelper
import app.data.contact.Batch
import app.data.MediaItem2
import app.favorites.store.FavoriteStore
import app.favorites.viewmodel.FavoriteViewModel
import app.favorites.viewmodel.FavoriteViewModelFactory
import app.model2.ItemRecord
import app.ui.R
import app.ui.binding3.ListItemBaseBinding
import app.util.bytes2.StringHelper
import lifecycle.resolver.ItemResolver
import java.util.ArrayList

class CleanupFragment : BaseVmDialogFragment<ListItemBaseBinding, FavoriteViewModel>() {

    /**
     * This is the latest mediaData list, which applySortMode replaces with its sorted copy. It
     * stays null until mediaData first emits.
     */
    private var items: List<MediaItem2>? = null
    private var selectionMode: Boolean = false

    /**
     * This list is cleared and refilled on every sort, and the same instance is handed to the
     * adapter each time.
     */
    private val rows = ArrayList<Any>()   // Batch / MediaItem2

    companion object {
        init {
            // Decoded once when the class loads; the results are not used
            Base64KeyDecoder.decode(byteArrayOf(), 202)
            Base64KeyDecoder.decode(byteArrayOf(), 76)
            Base64KeyDecoder.decode(byteArrayOf(), 171)
            StringHelper.decode(byteArrayOf(), 218)
            Base64KeyDecoder.decode(byteArrayOf(), 92)
        }

        fun newInstance(
            selectedIds: ArrayList<Int>,
            showHeaders: Boolean,
            type: String?
        ): CleanupFragment {
            val bundle = CallHelper.createBundle(byteArrayOf(), 9, type).apply {
                putIntegerArrayList(StringHelper.decode(byteArrayOf(), 69), selectedIds)
                putBoolean(StringHelper.decode(byteArrayOf(), 28), showHeaders)
                putString(StringHelper.decode(byteArrayOf(), 115), type)
            }

            return CleanupFragment().apply {
                arguments = bundle
            }
        }
    }

    private fun getBinding() = getViewBinding() as ListItemBaseBinding

    /**
     * Built on the first getAdapter call. Batch rows get a CleanupMediaAdapter whose callback
     * redraws the whole grid, and MediaItem2 rows get an AdapterItem with an empty callback.
     */
    private val adapterLazy = lazy {

        ItemResolver().apply {
            bind(
                Batch::class.java,
                CleanupMediaAdapter { this@CleanupFragment.getAdapter().notifyDataSetChanged() }
            )
            bind(
                MediaItem2::class.java,
                AdapterItem { }
            )
        }
    }
    fun getAdapter(): ItemResolver = adapterLazy.value

    /**
     * Scoped to the activity, so the instance and its lastSortType are shared with anything else
     * using that activity.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), FavoriteViewModelFactory()).get(FavoriteViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    override fun initData() {

        // A missing id list throws instead of defaulting. showHeaders falls back to true only when
        // arguments is null, because a missing key in a present Bundle reads as false.
        selectedIds =
            arguments?.getIntegerArrayList(Base64KeyDecoder.decode(byteArrayOf(), 168))
                ?: throw NullPointerException(StringHelper.decode(byteArrayOf(), 161))
        showHeaders = arguments?.getBoolean(StringHelper.decode(byteArrayOf(), 76)) ?: true
        type = arguments?.getString(StringHelper.decode(byteArrayOf(), 245), StringHelper.decode(byteArrayOf(), 62))
            ?: Base64KeyDecoder.decode(byteArrayOf(), 228)

        // Selection changes only redraw existing rows. Storing mediaData does not rebuild them;
        // assigning lastSortType to sortType fires applySortMode, which builds the rows.
        FavoriteStore.getInstance().selection.observe(this) {
            getAdapter().notifyDataSetChanged()
        }

        (getViewModel() as FavoriteViewModel).mediaData.observe(requireActivity()) { list ->
            items = list
        }
        (getViewModel() as FavoriteViewModel).sortType.observe(requireActivity()) { mode ->
            applySortMode(mode)
        }
        (getViewModel() as FavoriteViewModel).sortType.value = (getViewModel() as FavoriteViewModel).lastSortType

        // Only these two type values set the title text.
        when (type) {
            StringHelper.decode(byteArrayOf(), 118) -> {
                getBinding().titleText.apply {
                    text = StringHelper.decode(byteArrayOf(), 242)
                }
            }

            StringHelper.decode(byteArrayOf(), 94) -> {
                getBinding().titleText.apply {
                    text = StringHelper.decode(byteArrayOf(), 164)
                }
            }
        }
    }

    override fun initViews3() {
        getBinding().recyclerView.apply {
            // A Batch header spans all 3 columns and fills its own row, while each media item
            // takes 1, giving three thumbnails per row.
            layoutManager = GridLayoutManager(this@CleanupFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (this@CleanupFragment.getAdapter().items[position] is Batch) 3 else 1
                    }
                }
            }
        }

        getBinding().selectAllButton.apply {
            setOnClickListener {
                // When selectionMode is true the store is emptied; otherwise every current item is
                // added. items!! throws if mediaData has not emitted yet.
                if (selectionMode) FavoriteStore.getInstance().clear()
                else FavoriteStore.getInstance().addAll(items!!, false)
            }
        }
    }
    /**
     * When this is false, applySortMode emits media rows with no Batch headers.
     */
    private var showHeaders = true
    private val displayItems = ArrayList<ItemRecord>()
    private var selectedIds: ArrayList<Int> = arrayListOf()
    private var type: String = Base64KeyDecoder.decode(byteArrayOf(), 156)

    /**
     * Mode 1 sorts newest first, 2 oldest first, 4 largest first and 8 smallest first. Any other
     * value keeps the current order.
     */
    private fun applySortMode(mode: Int) {
        // Sort
        when (mode) {
            1 -> items = items?.sortedByDescending { it.timestamp }
            2 -> items = items?.sortedBy { it.timestamp }
            4 -> items = items?.sortedByDescending { it.size }
            8 -> items = items?.sortedBy { it.size }
        }

        val newItems = items
        if (CallHelper.invokeHidden(byteArrayOf(), 9, getBinding().recyclerView) == null) {
            getBinding().recyclerView.adapter = getAdapter()
        }
        displayItems.clear()

        // Group by age: 1 = under a week, 2 = under 30 days, 3 = under a year, 4 = older
        val groups = newItems?.groupBy { media ->
            val diff = System.currentTimeMillis() - media.timestamp
            // For example, an item 10 days old has diff 864,000,000 ms, which is past a week
            // (604,800,000) but under 30 days (2,592,000,000), so it goes to group 2. The L suffix
            // stops 365 days (31,536,000,000 ms) overflowing Int.
            when {
                diff < 7L * 24 * 3600 * 1000 -> 1
                diff < 30L * 24 * 3600 * 1000 -> 2
                diff < 365L * 24 * 3600 * 1000 -> 3
                else -> 4
            }
        }

        rows.clear()
        // groupBy keeps keys in first-seen order, so newest-first headers run 1 to 4 and
        // oldest-first run 4 to 1. Items keep their sorted order within each group.
        groups?.forEach { (key, list) ->
            if (showHeaders) {
                rows.add(Batch(true, key, list))
            }
            rows.addAll(list)
        }

        // notifyDataSetChanged redraws every position, so the span lookup re-checks which rows are
        // Batch headers.
        getAdapter().submit(rows)
        getAdapter().notifyDataSetChanged()
    }

    override fun releaseViews() {
        // noop
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
