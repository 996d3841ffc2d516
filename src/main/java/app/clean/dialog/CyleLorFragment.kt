/*
 * Shows a set of media items in a three-column grid, optionally broken into headed groups by age,
 * and drives selection from a cover image. newInstance packs the ids, header flag and media type
 * into arguments, which initData reads back before wiring observers on the activity-scoped
 * SortViewModel and the SelectionManager singleton. refreshGrouped re-sorts items, buckets them by
 * age, flattens groups and headers into displayItems and hands them to the shared
 * MultiTypeAdapter.
 */
package app.clean.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.child.adapter.MediaAdapter
import app.cleanup.child.adapter.MediaCategoryAdapter
import app.common.entity.CleanEntry
import app.core.values.MediaItem
import app.layout.R
import app.layout.databinding.ContentMainBinding
import app.model.records.ItemGroup
import app.selection.SelectionManager
import app.ui.base.mvvm.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import sort.viewmodel.SortViewModel

class CyleLorFragment : BindingFragment<ContentMainBinding, SortViewModel>() {
    /**
     * Source list that refreshGrouped sorts and groups; the cover-image tap needs it to be
     * non-null.
     */
    var items: List<MediaItem>? = null
    /**
     * Flattened adapter list: an ItemGroup header (when showHeaders is set) followed by that
     * group's MediaItem rows.
     */
    var displayItems = arrayListOf<Any>()
    var ids: ArrayList<Int> = arrayListOf()
    var showHeaders = true
    var cleanItems: ArrayList<CleanEntry> = arrayListOf()
    /**
     * Decides what a cover-image tap does: clear the selection when true, select all items when
     * false.
     */
    var isSelecting = false
    var mediaType = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 98)
    /**
     * Built lazily so both registrations happen once; ItemGroup rows use MediaCategoryAdapter with
     * a callback bound to this fragment, MediaItem rows use MediaAdapter.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                ItemGroup::class.java,
                MediaCategoryAdapter(UpdateItemsLambda(this@CyleLorFragment))
            ); register(MediaItem::class.java, MediaAdapter(ItemSelectionLambda)); }
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_media_clean

    /**
     * Scoped to the activity, so every fragment of that activity gets the same SortViewModel
     * instance.
     */
    override val viewModel: SortViewModel
        get() = ViewModelProvider(requireActivity(), SortViewModel.Factory())[SortViewModel::class.java]

    override fun initData() {
        // Throws if there are no arguments or the id list is absent, so callers must create the
        // fragment through newInstance.
        ids = arguments?.getIntegerArrayList(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 177))
            ?: throw NullPointerException(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 162))
        // Falls back to true only when arguments are null; Bundle.getBoolean returns false for a
        // missing key.
        showHeaders = arguments?.getBoolean(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 126)) ?: true
        // The outer elvis covers null arguments; a missing key returns the inner default instead.
        mediaType = arguments?.getString(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 254),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 85)
        ) ?: oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 8)
        SelectionManager.getInstance().selectionObservable.observe(this, SelectAllObserver(this))
        mModel.indexLiveData.observe(
            requireActivity(),
            ItemRemovalObserver(this)
        )
        mModel.itemsLiveData.observe(
            requireActivity(),
            StatusObserver(this)
        )
        // Set after the observers are registered so StatusObserver receives the selected item as
        // its first value.
        mModel.itemsLiveData.value = mModel.selectedItem

        // Only two media types change the footer text; any other value leaves it as laid out.
        when (mediaType) {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 68) -> mBinding.footerView.text =
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 244)
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 206) -> mBinding.footerView.text =
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 81)
        }
    }

    override fun initView() {

        // 设置 GridLayoutManager 使 HeaderView 占满一整行
        mBinding.recyclerView.run {
            // Three columns per row; the lookup below lets ItemGroup headers span the whole row.
            layoutManager = GridLayoutManager(this@CyleLorFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // 判断当前 position 是否是 header，如果是，则占满三列
                        return if (this@CyleLorFragment.adapter.items[position] is ItemGroup) {
                            3  // 占满三列
                        } else {
                            1  // 占一列
                        }
                    }
                }
            }
        }
        // 给 coverImage 设置点击事件
        mBinding.coverImage.setOnClickListener {
            if (isSelecting) {
                SelectionManager.getInstance().clearSelection()
            } else {
                // Adds every current item without replacing the existing selection.
                SelectionManager.getInstance().addItems(items!!, false)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshGrouped(type: Int) {
        // Codes 1, 2, 4 and 8 pick a comparator; any other code keeps the current order, and a
        // null list stays null.
        when (type) {
            1 -> {
                items = items?.let { it.sortedWith(DescendingTimeComparator<MediaItem>()) }
            }

            2 -> {
                items = items?.let { it.sortedWith(AscendingSecondaryComparator()) }
            }

            4 -> {
                items = items?.let { it.sortedWith(DescendingPrimaryComparator()) }
            }

            8 -> {
                items = items?.let { it.sortedWith(AscendingPrimaryComparator()) }
            }
        }
        val pr = items
        // The adapter is attached only when this call with 104 and the recycler view returns null,
        // so repeated refreshes do not reattach it.
        val ls = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOO0OO(byteArrayOf(), 104, mBinding.recyclerView)
        if (ls == null) {
            mBinding.recyclerView.adapter = adapter
        }
        cleanItems.clear()
        // Buckets by the gap between now and item.duration, e.g. 3 days gives 1, 10 days gives 2,
        // 100 days gives 3 and 400 days gives 4; groupBy keeps keys in first-seen order, so group
        // order follows the sort.
        val groupedItems = pr?.groupBy { item ->
            val currentTimeMillis = System.currentTimeMillis()
            val oneWeekMillis = DateUtils.WEEK_IN_MILLIS
            val oneMonthMillis = DateUtils.DAY_IN_MILLIS * 30
            val oneYearMillis = DateUtils.DAY_IN_MILLIS * 365
            val timeDifference = currentTimeMillis - item.duration
            when {
                timeDifference < oneWeekMillis -> 1
                timeDifference < oneMonthMillis -> 2  // 一个月内
                timeDifference < oneYearMillis -> 3   // 一个月到一年之间
                else -> 4                             // 一年以前
            }
        }
        displayItems.clear()
        groupedItems?.forEach { (time, itemsInGroup) ->
            // 如果显示分组头部，添加分组头部
            if (showHeaders) {
                displayItems.add(ItemGroup(true, time, itemsInGroup))
            }
            // 添加分组内的项目
            displayItems.addAll(itemsInGroup)
        }

        // 更新适配器数据
        adapter.items = displayItems
        // Headers and rows may all have moved after regrouping, so the whole list is rebound.
        adapter.notifyDataSetChanged()
    }

    companion object {
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 0)
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 151)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 130)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 24)
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 244)
        }

        /**
         * Writes the same keys that initData reads, so a key change must be made in both places.
         */
        fun newInstance(
            ids: java.util.ArrayList<Int>,
            showHeaders: Boolean,
            mediaType: String
        ): CyleLorFragment {
            return CyleLorFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(
                        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 177),
                        ids
                    ); putBoolean(
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 126),
                        showHeaders
                    ); putString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 254), mediaType); }
            }
        }
    }
}
