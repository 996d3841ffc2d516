/*
 * Shows a two-column grid of cleanup tool items drawn from a view model shared with the host
 * activity. initView resets the flashlight helper, gives it a camera manager, styles the toolbar
 * and sets the grid layout. initObserver then feeds each menuConfig update into a lazily built
 * MultiTypeAdapter. Stopping the fragment or destroying its view turns the flashlight off and
 * rebinds the list.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.context.AppContext
import app.ui.base.mvvm.BindingFragment
import com.cleanup.scenes.R
import com.cleanup.scenes.databinding.DrarerioFragmentToolsBinding
import app.scenes.tools.menu.ToolsMenuViewModel
import com.cleanup.scenes.ui.scene.menu.tools.ToolsMenuViewModelFactory
import app.scenes.tools.menu.ToolsTabClickListener
import ui.cleanup.tools.menu.ToolsMenuAdapter
import app.cleanup.model.CleanupItem
import com.cleanup.scenes.ui.scene.menu.tools.flash.FlashlightHelper
import com.drakeet.multitype.MultiTypeAdapter
import support.text.TextDecoder
import com.runtime.support.helper.InlineHelper
import app.log4.Logs
import strings.codec.StringCodec

@Route(path = "/drarerio/fragment/tab_home")
class ToolsTabFragment : BindingFragment<DrarerioFragmentToolsBinding, ToolsMenuViewModel>() {

    companion object {
        const val tabIndex = 0

        init {
            StringCodec.decode(byteArrayOf(), 21)
        }
    }

    /**
     * Built on first access; the click listener gets both this fragment and the adapter itself, so
     * it can act on the same list that shows the items.
     */
    private val adapterHolder: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().apply multiType@{
            register(CleanupItem::class.java, ToolsMenuAdapter().apply {
                setOnItemClickListener(ToolsTabClickListener(this@ToolsTabFragment, this@multiType))
            })
        }
    }
    private val adapter by adapterHolder

    override fun getLayoutId() = R.layout.drarerio_fragment_tools

    override fun getViewModel(): ToolsMenuViewModel {
        // Scoping the provider to the activity shares one ToolsMenuViewModel among its fragments;
        // requireActivity throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), ToolsMenuViewModelFactory()).get(ToolsMenuViewModel::class.java)
    }

    override fun initData() {
        Logs.logError(StringCodec.decode(byteArrayOf(), 178), StringCodec.decode(byteArrayOf(), 60) + this)
    }

    override fun initObserver() {
        super.initObserver()

        Logs.logError(TextDecoder.decode(byteArrayOf(), 138), TextDecoder.decode(byteArrayOf(), 211) + this)

        // Observing with viewLifecycleOwner stops updates once the view is gone, so mBinding is
        // only touched while it exists.
        mModel.menuConfig.observe(viewLifecycleOwner, Observer {
            // attach the adapter only when the list has none yet
            if (InlineHelper.adapterOf(byteArrayOf(), 95, mBinding.listView) == null) {
                mBinding.listView.adapter = adapter
            }
            // A null items list leaves this empty, which clears the grid instead of failing.
            val list = mutableListOf<CleanupItem>().apply {
                it.items?.let { it1 -> addAll(it1) }
            }
            adapter.items = list
            // No diff is computed, so every cell is rebound on each update.
            adapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        Logs.logError(TextDecoder.decode(byteArrayOf(), 252), StringCodec.decode(byteArrayOf(), 92) + this)
        // flashOn is reset both before and after the camera manager is replaced, so the helper
        // starts off either way.
        FlashlightHelper.flashOn = false
        FlashlightHelper.cameraManager =
            AppContext.get().getSystemService(TextDecoder.decode(byteArrayOf(), 78)) as CameraManager
        FlashlightHelper.flashOn = false
        mBinding.toolbar.toolbarLayout.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 199)))
        mBinding.toolbar.toolbar.apply {
            title = TextDecoder.decode(byteArrayOf(), 233)
            setNavigationOnClickListener {
                // 点击回退按钮 结束此Activity
                activity?.onBackPressed()
            }
            navigationIcon = null
        }

        mBinding.listView.apply {
            // Span count 2 lays the items out two per row.
            layoutManager = GridLayoutManager(this@ToolsTabFragment.context, 2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FlashlightHelper.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Turning the light off on stop keeps it from staying lit in the background; every item is
        // then rebound after the change.
        FlashlightHelper.turnOff()
        adapter.notifyDataSetChanged()
    }
}
