/*
 * Shows a list of MediaItem documents in a RecyclerView, sorted or filtered by a numeric type and
 * grouped by age, with optional ItemGroup headers. initData reads the arguments set by newInstance
 * and attaches observers to the activity-scoped SortViewModel and the SelectionManager singleton.
 * applySort rebuilds displayItems from documents, so nothing shows until documents is set.
 * isSelectMode decides whether a tap selects an item or opens a preview.
 */
package app.clean.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.core.values.MediaItem
import app.files.FileUtils2
import app.layout.databinding.RelativeListBinding
import app.model.records.ItemGroup
import app.text.codec.EncodedStringResolver
import oooOOO0O.o00O0o.o000ooO0.o00
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.selection.SelectionManager
import app.cleanup.child.adapter.CleanupChildAdapter
import app.cleanup.child.adapter.MediaCategoryAdapter
import sort.viewmodel.SortViewModel

class DocumentSortFragment : BindingFragment<RelativeListBinding, BaseStateViewModel>() {
    var documentIds = ArrayList<Int>()
    private var showHeaders = true
    var isSelectMode = false
    var documents: List<MediaItem>? = null
    /**
     * Built on first use, it pairs ItemGroup with MediaCategoryAdapter and MediaItem with
     * CleanupChildAdapter, the only two kinds of object placed in displayItems.
     */
    val adapter by lazy {
        o00().apply {
            oOooOooo(
                ItemGroup::class.java,
                MediaCategoryAdapter(app.clean.dialog.ItemToggleAction(this@DocumentSortFragment))
            )
            oOooOooo(
                MediaItem::class.java,
                CleanupChildAdapter(FileOpenLambda(this@DocumentSortFragment))
            )
        }
    }

    /**
     * The activity is the owner, so every read returns the same SortViewModel instance, shared
     * with other fragments of that activity.
     */
    override val viewModel: BaseStateViewModel
        get() = ViewModelProvider(
            requireActivity(),
            SortViewModel.Factory()
        )[SortViewModel::class.java]
    val displayItems = ArrayList<Any>()
    override fun initData() {
        // Without the id list, initialization throws NullPointerException. showHeaders is true
        // only when there are no arguments at all, and a bundle without the flag gives false.
        documentIds = arguments?.getIntegerArrayList(EncodedStringResolver.decode(byteArrayOf(), 98)) ?: throw NullPointerException(EncodedStringResolver.decode(byteArrayOf(), 21))
        showHeaders = arguments?.getBoolean(EncodedStringResolver.decode(byteArrayOf(), 218)) ?: true
        (mModel as SortViewModel).indexLiveData.observe(requireActivity(), SelectionChangeObserver(this))
        (mModel as SortViewModel).itemsLiveData.observe(requireActivity(), MediaChangeObserver(this))
        SelectionManager.getInstance().selectionObservable.observe(
            this,
            SelectionCountObserver(this)
        )
        (mModel as SortViewModel).itemsLiveData.oOooooOO((mModel as SortViewModel).selectedItem)
    }
    /**
     * In select mode this flips the tapped item's selection; otherwise it opens a PreviewDialog
     * for it.
     */
    private class ItemToggleAction(private val documentSortFragment: DocumentSortFragment) :
        Function1<MediaItem, Unit> {
        override fun invoke(p1: MediaItem) {
            if (documentSortFragment.isSelectMode) {
                SelectionManager.getInstance().toggleSelection(p1)
            } else {
                PreviewDialog.newInstance(p1).showDialog(
                    documentSortFragment.requireActivity().supportFragmentManager,

                    EncodedStringResolver.decode(byteArrayOf(), 129)
                )
            }
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@DocumentSortFragment.adapter
        }
        mBinding.iconView.setOnClickListener {
            // 当前按钮用于全选
            if (isSelectMode) {
                SelectionManager.getInstance().clearSelection()
            } else {
                SelectionManager.getInstance().addItems(
                    documents!!,
                    false
                )
            }
        }
    }
    /**
     * Each type is matched exactly: 0 keeps the incoming order, 1 to 8 sort with a comparator, and
     * 16 to 256 keep items whose album passes one FileUtils2 check. 512 keeps items that pass none
     * of them. Any other value, such as 3, gives null and an empty list.
     */
    fun applySort(type: Int) {
        val sortedItems = when (type) {
            0 -> documents
            1 -> documents?.sortedWith(DescendingSecondaryComparator())
            2 -> documents?.sortedWith(ItemComparator2())
            4 -> documents?.sortedWith(MediaDateComparator<MediaItem>())
            8 -> documents?.sortedWith(ItemComparator<MediaItem>())
            16 -> documents?.filter { item ->
                FileUtils2.isVideoFile(item.album)
            }
            32 -> documents?.filter { item ->
                FileUtils2.isRestrictedPath(item.album)
            }
            64 -> documents?.filter { item ->
                FileUtils2.isMediaFile(item.album)
            }
            128 -> documents?.filter { item ->
                FileUtils2.hasFixedSuffix(item.album)
            }
            256 -> documents?.filter { item ->
                FileUtils2.isApkFile(item.album)
            }
            512 -> documents?.filter { item ->
                !FileUtils2.isVideoFile(item.album) && !FileUtils2.isRestrictedPath( item.album) && !FileUtils2.isMediaFile(item.album) && !FileUtils2.hasFixedSuffix(item.album) && !FileUtils2.isMediaFile(item.album) && !FileUtils2.isApkFile(item.album)
            }
            else -> null
        }
        // Cleared before the null check, so a null source shows an empty list instead of stale
        // rows.
        displayItems.clear()
        sortedItems?.let { docs ->
            // 分组逻辑
            val groups = docs.groupBy { doc ->
                val now = System.currentTimeMillis()
                // duration is read as a millisecond timestamp: an item 3 days old is below
                // 604,800,000 and goes to group 1, one 10 days old goes to group 2, and one older
                // than 365 days goes to group 4.
                val diff = now - doc.duration
                when {
                    diff < 7 * 24 * 60 * 60 * 1000L -> 1 // 一周内
                    diff < 30 * 24 * 60 * 60 * 1000L -> 2 // 一月内
                    diff < 365 * 24 * 60 * 60 * 1000L -> 3 // 一年内
                    else -> 4 // 更久
                }
            }
            // groupBy orders keys by first appearance, so groups and the rows inside them follow
            // the sorted order.
            groups.forEach { (k, v) ->
                if (showHeaders) displayItems.add(ItemGroup(true, k, v))
                displayItems.addAll(v)
            }
        }
        adapter.items = displayItems
        adapter.notifyDataSetChanged()
    }

    override val layoutId get() = R.layout.cleanup_fragment_document_sort_clean

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once at class load; the results are unused
            EncodedStringResolver.decode(byteArrayOf(), 129)
            EncodedStringResolver.decode(byteArrayOf(), 252)
        }

        /**
         * Writes the same keys that initData reads, so the two must stay in step.
         */
        fun newInstance(docIds: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            return DocumentSortFragment().apply {
                this.arguments = Bundle().apply {
                    putIntegerArrayList(EncodedStringResolver.decode(byteArrayOf(), 98), docIds)
                    putBoolean(EncodedStringResolver.decode(byteArrayOf(), 218), showHeaders)
                }
            }
        }
    }
}
