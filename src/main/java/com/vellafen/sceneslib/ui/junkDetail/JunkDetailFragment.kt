/*
 * Builds a junk-cleanup detail screen from junk groups held in DataCache. initData flattens the
 * cached groups' items, buckets them by junkType into title rows, and under each title adds one
 * detail row per package holding only that type's items, then hands the rows to the view model.
 * initObserver binds the view model's item list to a MultiTypeAdapter and shows the selected size
 * on the clean button. On click, the items of every checked detail row are gathered, put back into
 * DataCache, and a scene is started through ScenesManager.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.mvvm.fragment.BaseMvvmFragment
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupFragmentJunkDetailBinding
import com.app.cleanup.entity.JunkDetailEntity
import com.app.cleanup.entity.JunkTitleEntity
import com.app.cleanup.ui.binder.JunkDetailBinder
import com.app.cleanup.ui.binder.JunkTitleBinder
import com.app.cleanup.ui.detail.JunkDetailClickListener
import app.junk.detail.logic.JunkDetailViewModel
import app.junk.detail.logic.JunkDetailViewModelFactory
import com.app.cleanup.ui.detail.JunkTitleClickListener
import com.app.common.bean.JunkGroupInfo
import com.app.common.bean.JunkItemInfo
import com.app.widget.ext.setOnClickCallback
import com.drakeet.multitype.MultiTypeAdapter
import com.lib.common.core.data.cache.DataCache
import com.lib.common.core.util.file.FileSizeUtil
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * ARouter resolves this fragment by this path string, so the path must match what callers request.
 */
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment :
    BaseMvvmFragment<CleanupFragmentJunkDetailBinding, JunkDetailViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_junk_detail
    }

    override val viewModel: JunkDetailViewModel
        get() {
            // ViewModelProvider keeps one instance per fragment store, so each access returns the
            // same view model even though a new provider and factory are built every time.
            return ViewModelProvider(
                this,
                JunkDetailViewModelFactory()
            ).get(JunkDetailViewModel::class.java)
        }

    override fun initData() {
        activity?.setTitle(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 238))
        val list = DataCache.getInstance()
            .get(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 116))
                as? MutableList<JunkGroupInfo>
        (mModel as JunkDetailViewModel).getTitleList().clear()
        if (list == null || list.isEmpty()) {
            return
        }
        val flattenList = ArrayList<JunkItemInfo>()
        for (itemTile in list) {
            // Groups whose itemList is null contribute nothing to the flattened list.
            itemTile.itemList?.run {
                flattenList.addAll(this)
            }
        }

        // groupBy keeps first-occurrence order. For example, items (type 1, pkg A), (type 2, pkg
        // A), (type 1, pkg B) give title 1 with rows A and B, then title 2 with row A.
        val types = flattenList.groupBy { it.junkType }
        for ((intType, itemDetailList) in types) {
            val title = when (intType) {
                1 -> { oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 16) }
                2 -> { oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 82) }
                3 -> { oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 253) }
                4 -> { oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 175) }
                else -> { oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 236) }
            }
            val childSize = (mModel as JunkDetailViewModel).calculateSize(itemDetailList)
            val itemType = JunkTitleEntity(title, childSize, false, true)

            val newTypeDetailList = arrayListOf<JunkDetailEntity>()
            val groupByPkg = itemDetailList.groupBy { it.packageName }
            for ((itemPkg, dataList) in groupByPkg) {
                // Only the first cached group with this package name is used, and packages with no
                // matching group are skipped and get no detail row.
                val flattenFirst = list.firstOrNull {
                    itemPkg == it.packageName
                } ?: continue
                val defFlatten = arrayListOf<JunkItemInfo>()
                defFlatten.addAll(flattenFirst.itemList!!)

                // Copy of the group that only keeps the items of the current junk type
                val first = JunkGroupInfo(
                    flattenFirst.type,
                    flattenFirst.name,
                    flattenFirst.packageName,
                    flattenFirst.icon,
                    flattenFirst.size,
                    flattenFirst.path,
                    defFlatten
                )
                first.itemList = dataList as MutableList<JunkItemInfo>
                // The size is recomputed from this type's items only, so the row shows just the
                // part of the package's junk that belongs under the current title.
                first.size = (mModel as JunkDetailViewModel).calculateSize(dataList)
                val newDetail = JunkDetailEntity(
                    true,
                    first,
                    itemType
                )
                newTypeDetailList.add(newDetail)
            }
            // Each title keeps its own detail rows, and the click handler later walks these rows
            // to find the checked entries.
            itemType.detailList = newTypeDetailList
            (mModel as JunkDetailViewModel).getTitleList().add(itemType)
        }
        (mModel as JunkDetailViewModel).refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun initObserver() {
        super.initObserver()
        (mModel as JunkDetailViewModel).itemListData
            .observe(viewLifecycleOwner, object : Observer<List<Any>> {
                override fun onChanged(items: List<Any>) {
                    // The adapter is attached on the first emission rather than in initView, and
                    // every emission redraws the whole list.
                    if (mBinding.recyclerView.adapter == null) {
                        mBinding.recyclerView.adapter = adapter
                    }
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            })

        (mModel as JunkDetailViewModel).selectedSizeData
            .observe(viewLifecycleOwner, object : Observer<Long> {
                override fun onChanged(total: Long) {
                    //设置选中数量
                    mBinding.cleanButton.text =
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 161) +
                                FileSizeUtil.formatSize(total)
                }
            })
    }


    /**
     * Title rows and detail rows each get their own binder, and both click listeners receive this
     * fragment.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(JunkTitleEntity::class.java, JunkTitleBinder().apply {
                listener = JunkTitleClickListener(this@JunkDetailFragment)
            })
            register(JunkDetailEntity::class, JunkDetailBinder().apply {
                listener = JunkDetailClickListener(this@JunkDetailFragment)
            })
        }
    }


    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.cleanButton.setOnClickCallback {
            val model = mModel as JunkDetailViewModel
            val context = requireContext()
            val selectList = arrayListOf<JunkItemInfo>()
            val checkedGroups = arrayListOf<JunkGroupInfo>()
            for (titleEntity in model.getTitleList()) {
                val detailList = titleEntity.detailList
                if (detailList != null) {
                    // A package checked under several titles contributes each title's slice of
                    // items, because each detail row holds only its own type's items.
                    for (join in detailList) {
                        if (join.checked) {
                            checkedGroups.add(join.groupInfo)
                        }
                    }
                }
            }
            for (group in checkedGroups) {
                val itemList = group.itemList
                if (itemList != null) {
                    selectList.addAll(itemList)
                }
            }
            // Nothing is cached and no scene starts when no item is selected, but the call below
            // still runs.
            if (selectList.isNotEmpty()) {
                DataCache.getInstance().put(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 231),
                    selectList
                )
                ScenesManager.getInstance().startScene(context, 10)
            }
            model.cleanData.oooo00o(true)
        }
    }

}
