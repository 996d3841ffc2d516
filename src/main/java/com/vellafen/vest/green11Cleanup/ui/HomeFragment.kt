/*
 * Builds a home screen from five lists. Each list is a RecyclerView filled from one ItemLayout
 * emitted by the activity-scoped ScenesInitializer view model. initView gives four recyclers a
 * three-column grid and jumpRecycler a vertical list. initObserver first embeds a header fragment,
 * then on every emission rebuilds each list's items and refreshes its adapter. The five
 * MultiTypeAdapter fields are created lazily on first use, each with one binder whose click
 * listener receives this fragment and that same adapter. Lists with no data are hidden, except the
 * single-item list and the summary list, which always ends with a footer row.
 */
package com.vellafen.vest.green11Cleanup.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.mvvm.BindingFragment
import com.app.cleanup.main.R
import app.binding.item.HomeBinding
import app.home.header.HomeHeaderClickListener
import app.home.header.HomeHeaderFragment
import app.home.header.HomeItemClickListener
import app.home.header.HomeItemClickListener2
import app.home.header.HomeItemSelectListener
import app.home.header.HomeViewModelFactory
import app.home.header.SceneClickListener
import app.home.header.ScenesInitializer
import app.cleanup.menu.adapter.HomeMenuAdapter
import app.cleanup.menu.adapter.HomePlusMenuAdapter
import app.cleanup.menu.adapter.MenuAdapter
import app.cleanup.menu.adapter.SceneItemAdapter
import app.model.bundle.AdBase as ExtendedUpdateInfo
import app.model.bundle.UpdateInfo
import app.cleanup.ui.adapter.HomeFooterAdapter
import app.cleanup.ui.adapter.SceneMenuAdapter
import app.scenes.tools.menu.ToolsMenuViewModel
import app.scenes.tools.menu.ViewModelFactory
import app.logging2.Logger
import app.media.info.ItemLayout
import app.device.support.DialogShower
import com.drakeet.multitype.MultiTypeAdapter
import app.crypto.reflect.HiddenCalls
import app.text.codec.EncodedStringResolver
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * Registers the fragment under this path so ARouter can look it up and create it by path.
 */
@Route(path="/v_cl/fragment/home")
open class HomeFragment : BindingFragment<HomeBinding, ScenesInitializer>() {
    /**
     * Scoped to requireActivity(), so other fragments of the same activity get the same
     * ToolsMenuViewModel; reading it before the fragment is attached throws.
     */
    val sharedViewModel: ToolsMenuViewModel by lazy {
        ViewModelProvider(this.requireActivity(), ViewModelFactory()).get(ToolsMenuViewModel::class.java)
    }
    /**
     * Built on first access; SceneItemAdapter renders UpdateInfo rows, and its listener gets a
     * reference to this adapter so clicks can reach its items.
     */
    val photoAdapter: MultiTypeAdapter by lazy {
        val mergingAdapter: MultiTypeAdapter = MultiTypeAdapter()
        val binder: SceneItemAdapter = SceneItemAdapter()
        binder.onItemClickListener = HomeItemClickListener(this, mergingAdapter)
        mergingAdapter.register(UpdateInfo::class, binder)
        mergingAdapter
    }
    val videoAdapter: MultiTypeAdapter by lazy {
        val mergingAdapter: MultiTypeAdapter = MultiTypeAdapter()
        val binder: HomeMenuAdapter = HomeMenuAdapter()
        binder.onItemClickListener = HomeItemClickListener2(this, mergingAdapter)
        mergingAdapter.register(UpdateInfo::class.java, binder)
        mergingAdapter
    }
    val audioAdapter: MultiTypeAdapter by lazy {
        val mergingAdapter: MultiTypeAdapter = MultiTypeAdapter()
        val binder: HomePlusMenuAdapter = HomePlusMenuAdapter()
        binder.onItemClickListener = HomeItemSelectListener(this, mergingAdapter)
        mergingAdapter.register(UpdateInfo::class.java, binder)
        mergingAdapter
    }
    val documentAdapter: MultiTypeAdapter by lazy {
        val mergingAdapter: MultiTypeAdapter = MultiTypeAdapter()
        val binder: MenuAdapter = MenuAdapter()
        binder.onItemClickListener = HomeHeaderClickListener(this, mergingAdapter)
        mergingAdapter.register(UpdateInfo::class.java, binder)
        mergingAdapter
    }
    /**
     * Holds two item kinds, ExtendedUpdateInfo rows via SceneMenuAdapter and Int rows via
     * HomeFooterAdapter, which lets the Int days value appended by the observer render as its own
     * row.
     */
    val summaryAdapter: MultiTypeAdapter by lazy {
        val mergingAdapter: MultiTypeAdapter = MultiTypeAdapter()
        val binder: SceneMenuAdapter = SceneMenuAdapter()
        binder.onItemClickListener = SceneClickListener(this, mergingAdapter)
        mergingAdapter.register(ExtendedUpdateInfo::class, binder)
        mergingAdapter.register(Int::class, HomeFooterAdapter())
        mergingAdapter
    }

    override val layoutId: Int get() {
        return R.layout.cleanup_fragment_home
    }

    /**
     * A fresh provider is built on every read, but because it is scoped to the activity, get
     * returns the same ScenesInitializer after the first creation.
     */
    override val viewModel: ScenesInitializer get() {
        val viewModel: ViewModelProvider = ViewModelProvider(this.requireActivity(), HomeViewModelFactory())
        return viewModel.get(ScenesInitializer::class.java)
    }

    override fun initData() {
        Logger.log(o000ooO0.oO0oOOOo(byteArrayOf(), 158), EncodedStringResolver.resolve(byteArrayOf(), 70) + this)
    }

    override fun initObserver() {
        super.initObserver()
        Logger.log(o000ooO0.oO0oOOOo(byteArrayOf(), 34), o000ooO0.oO0oOOOo(byteArrayOf(), 237) + this)
        // The header fragment is added before the observer is registered; the lambda passed in is
        // empty.
        this.addContentFragment { }
        // Bound to the view lifecycle owner, so emissions stop when the view is destroyed and
        // resume for a new view; each emission rebuilds every list from scratch and refreshes the
        // whole adapter.
        this.mModel.itemsLiveData.observe(this@HomeFragment.getViewLifecycleOwner(), Observer<ItemLayout> { data ->
            val defaultValue = DEFAULT_VALUE

            // The adapter is assigned only when this call on headerRecycler returns null; the
            // items below are replaced on every emission either way.
            if (HiddenCalls.invokeHidden(byteArrayOf(), 63, this.mBinding.headerRecycler) == null) {
                this.mBinding.headerRecycler.adapter = photoAdapter
            }
            val photoItems = ArrayList<Any>()
            // A null recent list is treated like an empty one.
            data.recent?.let { photoItems.addAll(it) }
            if (photoItems.isEmpty()) {
                HiddenCalls.invokeWithInt(byteArrayOf(), 29, this.mBinding.headerRecycler, 8)
            }
            photoAdapter.items = photoItems
            photoAdapter.notifyDataSetChanged()

            if (HiddenCalls.invokeEncoded(byteArrayOf(), 225, this.mBinding.homeRecycler) == null) {
                this.mBinding.homeRecycler.adapter = videoAdapter
            }
            val videoItems = ArrayList<Any>()
            data.image?.let { videoItems.addAll(it) }
            if (videoItems.isEmpty()) {
                // Hidden when image is null or empty.
                this.mBinding.homeRecycler.visibility = View.GONE
            }
            videoAdapter.items = videoItems
            videoAdapter.notifyDataSetChanged()

            if (HiddenCalls.invokeHidden(byteArrayOf(), 231, this.mBinding.homeRecyclerPlus) == null) {
                this.mBinding.homeRecyclerPlus.adapter = audioAdapter
            }
            // The audio list shows only the last video item.
            val audioItems = ArrayList<Any>()
            // For example, an image list of four items puts only the fourth here; a null or empty
            // image list leaves this list empty, and this recycler is not hidden.
            data.image?.lastOrNull()?.let { audioItems.add(it) }
            audioAdapter.items = audioItems
            audioAdapter.notifyDataSetChanged()

            if (HiddenCalls.invokeHidden(byteArrayOf(), 112, this.mBinding.charaRecycler) == null) {
                this.mBinding.charaRecycler.adapter = documentAdapter
            }
            val documentItems = ArrayList<Any>()
            data.video?.let { documentItems.addAll(it) }
            // An empty or null video list hides both the grid and recommendText.
            if (documentItems.size == 0) {
                this.mBinding.charaRecycler.visibility = View.GONE
                this.mBinding.recommendText.visibility = View.GONE
            }
            documentAdapter.items = documentItems
            documentAdapter.notifyDataSetChanged()

            if (HiddenCalls.invokeHidden(byteArrayOf(), 29, this.mBinding.jumpRecycler) == null) {
                this.mBinding.jumpRecycler.adapter = summaryAdapter
            }
            val summaryItems = ArrayList<Any>()
            data.trash?.let { summaryItems.addAll(it) }
            // days is always appended last, so with two trash entries the list has three rows and
            // the Int row is the final one; the list still has one row when trash is null.
            summaryItems.add(data.days)
            summaryAdapter.items = summaryItems
            summaryAdapter.notifyDataSetChanged()

            // Collects the scenes of the listed items; the result is not used further.
            val scenes = ArrayList<Any>()
            // Only recent and image items are looked up; types for which getScene returns null are
            // skipped.
            data.recent?.forEach { item ->
                val scene = ScenesManager.instance.getScene(item.type)
                if (scene != null) {
                    scenes.add(scene)
                }
            }
            data.image?.forEach { item ->
                val scene = ScenesManager.instance.getScene(item.type)
                if (scene != null) {
                    scenes.add(scene)
                }
            }
        })
    }

    override fun initView() {
        Logger.log(EncodedStringResolver.resolve(byteArrayOf(), 46), o000ooO0.oO0oOOOo(byteArrayOf(), 20) + this)
        // Four lists use a three-column grid, so seven items fill two full rows and one partial
        // row; jumpRecycler is a single vertical column.
        this.mBinding.headerRecycler.setLayoutManager(GridLayoutManager(this@HomeFragment.getContext(), 3))
        this.mBinding.homeRecycler.setLayoutManager(GridLayoutManager(this@HomeFragment.getContext(), 3))
        this.mBinding.homeRecyclerPlus.setLayoutManager(GridLayoutManager(this@HomeFragment.getContext(), 3))
        this.mBinding.charaRecycler.setLayoutManager(GridLayoutManager(this@HomeFragment.getContext(), 3))
        this.mBinding.jumpRecycler.setLayoutManager(LinearLayoutManager(this@HomeFragment.getContext()))
    }

    open fun addContentFragment(fn: (Int) -> Unit) {
        Logger.log(o000ooO0.oO0oOOOo(byteArrayOf(), 239), o000ooO0.oO0oOOOo(byteArrayOf(), 177) + this)
        // The child fragment manager ties the header fragment's lifetime to this fragment; each
        // call creates a new HomeHeaderFragment placed in content_layout with an empty tag.
        val fragmentManager: FragmentManager = this.getChildFragmentManager()
        val headerFragment: HomeHeaderFragment = HomeHeaderFragment()
        DialogShower.instance.show(fragmentManager, headerFragment, R.id.content_layout, "")
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        /**
         * Runs once, when the companion object is initialized; the resolved value is discarded.
         */
        init {
            EncodedStringResolver.resolve(byteArrayOf(), 77)
        }
    }
}
