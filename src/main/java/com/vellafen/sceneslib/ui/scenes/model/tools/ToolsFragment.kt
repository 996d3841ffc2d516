/*
 * Shows a two-column grid of tool menu entries and makes sure the torch is off whenever this
 * screen is left. An activity-scoped ToolsMenuViewModel publishes an ItemList, and the observer
 * copies its items into one lazily built TaskAdapter. initView resets TorchController, sets up the
 * toolbar and sets the grid layout. onStop and onDestroyView both turn the torch off and refresh
 * the adapter.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.context.AppContext
import app.log4.Logs
import app.scenes.lib.NotifyLayouts
import app.scenes.tools.menu.ToolsItemClickListener
import app.scenes.tools.menu.ToolsMenuViewModel
import app.scenes.tools.menu.ViewModelFactory
import app.torch.TorchController
import app.cleanup.model.CleanupItem
import app.cleanup.model.ItemList
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.scenes.lib.databinding.ToolsFragmentBinding
import ui.cleanup.tools.menu.ToolsMenuAdapter
import app.recycler.adapter.TaskAdapter

@Route(path = "/drarerio/fragment/tools")
class ToolsFragment : BindingFragment() {

    /**
     * Built on the first getAdapter call and then reused, so it outlives view recreation.
     * CleanupItem rows are drawn by ToolsMenuAdapter, whose click listener receives both this
     * fragment and the outer adapter.
     */
    private val adapterLazy: Lazy<TaskAdapter> = lazy {
        val adapter = TaskAdapter()
        val menuAdapter = ToolsMenuAdapter()
        menuAdapter.onItemClickListener = ToolsItemClickListener(this, adapter)
        adapter.register(CleanupItem::class.java, menuAdapter)
        adapter
    }
    fun getAdapter() = adapterLazy.value

    override fun getLayoutId(): Int {
        return NotifyLayouts.drarerio_fragment_tools
    }

    override fun getViewModel(): BaseStateViewModel {
        // Scoping the provider to requireActivity() shares one model with the host activity.
        // requireActivity() throws if the fragment is not attached.
        val modelFactory = ViewModelFactory()
        return ViewModelProvider(requireActivity(), modelFactory)
            .get(ToolsMenuViewModel::class.java)
    }

    override fun initData() {
        Logs.logInfo(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 186),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 146) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        Logs.logInfo(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 185),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 36) + this
        )
        // Throws ClassCastException if mModel is not a ToolsMenuViewModel.
        val toolsMenuViewModel = mModel as ToolsMenuViewModel
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // mBinding is never touched for a dead view.
        toolsMenuViewModel.menuConfig.observe(viewLifecycleOwner, object : Observer<ItemList> {
            /**
             * Called when the data is changed.
             * @param t  The new data
             */
            override fun onChanged(t: ItemList) {
                val binding = mBinding as ToolsFragmentBinding
                // Attach the adapter only if the list has none yet
                if (oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOO0OO(byteArrayOf(), 239, binding.recyclerView) == null) {
                    binding.recyclerView.adapter = getAdapter()
                }
                // 获取item
                val mData = arrayListOf<CleanupItem>()
                t.items?.let {
                    val listItem = it
                    mData.addAll(listItem)
                }
                getAdapter().setItems(mData)
                // Every row is rebound, because no per-item change information is computed.
                getAdapter().notifyDataSetChanged()
            }

        })
    }

    override fun initView() {
        Logs.logInfo(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 17),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 184) + this
        )
        // The torch flag is cleared both before and after cameraManager is assigned, so each new
        // view starts with the torch marked off.
        TorchController.torchEnabled = false
        // The system service is cast to CameraManager; a service of another type throws here.
        TorchController.cameraManager = AppContext.getContext()
            .getSystemService(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 78)) as CameraManager
        TorchController.torchEnabled = false
        val binding = mBinding as ToolsFragmentBinding
        binding.includeToolbar.toolbarContainer.setBackgroundColor(
            Color.parseColor(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 129))
        )
        val toolbar = binding.includeToolbar.toolbar
        toolbar.title = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 5)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When the fragment is detached, activity is null and the tap does nothing.
                activity?.onBackPressed()
            }
        })
        // Two spans per row give the two-column grid.
        binding.recyclerView
            .setLayoutManager(GridLayoutManager(getContext(), 2))
    }

    /**
     * Called when the Fragment is no longer in use. This is called after [.onStop] and before
     * [.onDetach].
     */
    override fun onDestroyView() {
        // The torch is switched off on view teardown as well as in onStop, so it cannot stay lit
        // after the screen goes.
        super.onDestroyView()
        // 销毁闪光灯
        TorchController.turnOffTorch()
        getAdapter().notifyDataSetChanged()
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to [android.app.Activity.onStart] of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Called when the fragment is no longer started.  This is generally
     * tied to [android.app.Activity.onStop] of the containing
     * Activity's lifecycle.
     */
    override fun onStop() {
        super.onStop()
        // Leaving the screen, even without destroying the view, turns the torch off and refreshes
        // the rows.
        TorchController.turnOffTorch()
        getAdapter().notifyDataSetChanged()
    }

    companion object {
        const val defaultIndex = 0
    }
}
