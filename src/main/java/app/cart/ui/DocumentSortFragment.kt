/*
 * Shows media items in a dialog list, reordered or filtered by a sort type and optionally split
 * into age groups under header rows. newInstance packs the accepted sort types and the header flag
 * into the arguments, and initData reads them back before it starts observing an activity-scoped
 * FavoriteViewModel and the FavoriteStore. When a sort type arrives, SortObserver calls
 * refreshLargeFiles only for types listed in filterIds. refreshLargeFiles rebuilds items and hands
 * them to a MultiTypeAdapter that renders Batch headers and MediaItem2 rows. The icon either
 * clears the store or adds every document to it, depending on inSelectionMode.
 */
package app.cart.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.holder.R
import app.ui.binding3.ListPanelBinding
import app.cleanup.junk.adapter.DocumentAdapter
import app.cleanup.junk.adapter.MediaCategoryAdapter
import app.data.contact.Batch
import app.favorites.store.FavoriteStore
import app.favorites.viewmodel.FavoriteViewModel
import app.data.MediaItem2
import app.media.files.FileUtils2
import app.cleanup.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.crypto.base64.Base64KeyDecoder
import com.drakeet.multitype.MultiTypeAdapter
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class DocumentSortFragment : BaseVmDialogFragment<ListPanelBinding, FavoriteViewModel>() {
    /**
     * Sort types this page reacts to; SortObserver ignores any value not in this list.
     */
    var filterIds: ArrayList<Int> = ArrayList()
    var showHeaders: Boolean = true
    /**
     * Source list for every refresh; refreshLargeFiles only reads it and never replaces it, so
     * sorting and filtering always start from this order.
     */
    var documents: List<MediaItem2>?=null
    /**
     * Reused backing list for the adapter, cleared and refilled on each refresh.
     */
    var items: ArrayList<Any> = ArrayList()
    var inSelectionMode = false

    /**
     * Built on the first getAdapter call, so the adapter and its two row binders exist only once
     * per fragment.
     */
    private val adapterLazy by lazy {
        MultiTypeAdapter().apply {
            // 注册Batch类型的适配器
            register(Batch::class.java, MediaCategoryAdapter { newSelectedList ->
                FavoriteStore.getInstance().addAll(newSelectedList, false)
            })
            // 注册MediaItem2类型的适配器
            register(MediaItem2::class.java, DocumentAdapter { media ->
                MediaUtil2.gotoItem(media,requireActivity())
            })
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not used.
            oO0OOOO0.oOo00OO(byteArrayOf(), 91)
            Base64KeyDecoder.decode(byteArrayOf(), 208)
        }

        /**
         * Bundle keys here must match the ones initData reads, or filterIds cannot be restored
         * from the arguments.
         */
        fun newInstance(filterIds: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val args = Bundle()
            args.putIntegerArrayList(oO0OOOO0.oOo00OO(byteArrayOf(), 172), filterIds)
            args.putBoolean(Base64KeyDecoder.decode(byteArrayOf(), 98), showHeaders)
            val fragment = DocumentSortFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoping to the activity makes every fragment in the same activity share one
        // FavoriteViewModel instance.
        val viewModelProvider = ViewModelProvider(requireActivity(), FavoriteViewModel.ViewModelFactory())
        return viewModelProvider.get(FavoriteViewModel::class.java)
    }

    override fun initViews3() {
        val layoutManager = LinearLayoutManager(requireActivity())
        val recyclerView = getListPanelBinding().recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = getAdapter()
        // The click never changes inSelectionMode, so the branch depends on what PanelObserver
        // last set; the else branch throws if documents is still null.
        getListPanelBinding().iconView.setOnClickListener {
            if (inSelectionMode) {
                FavoriteStore.getInstance().clear()
            } else {
                FavoriteStore.getInstance().addAll(documents!!, false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun initData() {
        // Missing arguments or a missing list end in a NullPointerException instead of an empty
        // filter.
        filterIds =
            arguments?.getIntegerArrayList(Base64KeyDecoder.decode(byteArrayOf(), 206)) ?: throw
            NullPointerException(
                Base64KeyDecoder.decode(byteArrayOf(), 109)
            )
        // Bundle.getBoolean returns false for an absent key, so the true fallback applies only
        // when arguments is null.
        showHeaders = arguments?.getBoolean(oO0OOOO0.oOo00OO(byteArrayOf(), 231)) ?: true
        (viewModel as FavoriteViewModel).selectedTypeLiveData.observe(requireActivity(), SortObserver(this))
        (viewModel as FavoriteViewModel).isSelectedModeLiveData.observe(requireActivity(), PanelObserver(this))
        // The store is observed with the fragment's lifecycle, while the view model streams above
        // use the activity's and keep delivering until the activity is destroyed.
        FavoriteStore.getInstance().itemsLiveData.observe(this, SelectionObserver(this))
        (viewModel as FavoriteViewModel).isSelectedModeLiveData.o00Oo000((viewModel as FavoriteViewModel).selectedMode)
    }

    override fun releaseViews() {
    }

    fun getAdapter() : MultiTypeAdapter{
        return adapterLazy
    }

    /**
     * A null documents list or an unmatched sort type (for example 3) leaves items empty, so the
     * list is cleared rather than kept.
     */
    fun refreshLargeFiles(sortType: Int) {
        items.clear()
        documents?.let {
            // Types 1, 2, 4 and 8 return sorted copies; types 16 to 512 keep the source order and
            // keep only the matching file kinds; 0 passes the list through unchanged.
            val groupData = when (sortType) {
                 0 -> {
                     documents
                 }
                 1 -> {
                     documents!!.sortedWith(Comparator { o1, o2 ->
                         o1.title.compareTo(o2.title, ignoreCase = true)
                     })
                 }
                 2 -> {
                     documents!!.sortedWith(Comparator { o1, o2 ->
                         o2.title.compareTo(o1.title, ignoreCase = true)
                     })
                 }
                 4 -> {
                     documents!!.sortedWith(Comparator { o1, o2 ->
                         o1.key.compareTo(o2.key, ignoreCase = true)
                     })
                 }
                 8 -> {
                     documents!!.sortedWith(Comparator { o1, o2 ->
                         o1.id.compareTo(o2.id)
                     })
                 }
                 16 -> {
                     documents!!.filter { data -> FileUtils2.isAudioFile(data.title) }
                 }

                 32 -> {
                     documents!!.filter { data -> FileUtils2.isDocumentFile(data.title) }
                 }
                 64 -> {
                     documents!!.filter { data -> FileUtils2.isImageFile(data.title) }
                 }
                 128 -> {
                     documents!!.filter { data -> FileUtils2.isZipFile(data.title) }
                 }
                 256 -> {
                     documents!!.filter { data -> FileUtils2.isVideoFile(data.title) }
                 }
                 512 -> {
                     documents!!.filter { data ->
                         !(FileUtils2.isAudioFile(data.title) ||
                                 FileUtils2.isDocumentFile(data.title) ||
                                 FileUtils2.isImageFile(data.title) ||
                                 FileUtils2.isZipFile(data.title) ||
                                 FileUtils2.isImageFile(data.title) ||
                                 FileUtils2.isVideoFile(data.title))
                     }
                 }
                 else -> null
             }
            // Treats position as epoch milliseconds; a position three days old gives 259,200,000
            // ms, below the 604,800,000 ms week limit, so the item lands in group 1. Groups appear
            // in the order their first item occurs in groupData, not in key order.
            val groupedMap : Map<Int,List<MediaItem2>?>? = groupData?.groupBy { mediaItem ->
                val timeDiff = System.currentTimeMillis() - mediaItem.position
                when {
                    timeDiff < 7 * 24 * 60 * 60 * 1000L -> 1 // Within last week
                    timeDiff < 30 * 24 * 60 * 60 * 1000L -> 2 // Within last month
                    timeDiff < 365 * 24 * 60 * 60 * 1000L -> 3 // Within last year
                    else -> 4 // Older than a year
                }
            }

            groupedMap?.forEach{ (type, data) ->
                data?.let { mediaList ->
                    when {
                        // With headers on, each group is preceded by a Batch carrying its group
                        // number and members, so the list holds one row per item plus one per
                        // non-empty group.
                        showHeaders -> {
                            items.add(Batch(true,type,mediaList))
                            items.addAll(mediaList)
                        }
                        else -> items.addAll(mediaList)
                    }
                }
            }
        }
        // The same ArrayList is assigned on every call, and notifyDataSetChanged rebinds all rows
        // because no per-item diff is computed.
        getAdapter().items = items
        getAdapter().notifyDataSetChanged()
    }

    fun getListPanelBinding(): ListPanelBinding {
        return binding as ListPanelBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
