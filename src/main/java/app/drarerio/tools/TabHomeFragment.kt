/*
 * Shows a two-column grid of tool menu items in a routed dialog fragment and keeps a shared torch
 * controller in step with the view lifecycle. The view model is taken from the host activity, and
 * each menu emission attaches the adapter if needed and replaces its items. initViews sets up the
 * header, toolbar and grid, and resets the torch flag. onStop and onDestroyView call
 * TorchController.turnOff and then refresh the adapter.
 */
package app.drarerio.tools

import app.drarerio.R
import app.ui.binding2.BaseListBinding as DrarerioFragmentToolsBinding
import app.list.model.TextItem
import app.cleanup.tools.menu.ToolsMenuAdapter
import app.drarerio.tools.torch.TorchController
import app.logging2.Logger
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.base.mvvm.BaseViewModel
import app.base.ext.context.getAppContext
import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

@Route(path = "/drarerio/fragment/tab_home")
class TabHomeFragment: BaseVmDialogFragment<DrarerioFragmentToolsBinding, ToolsViewModel>() {

    companion object{
        const val DEFAULT_POSITION = 0

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }

    /**
     * Built on first use, it registers a single binder for TextItem, and that binder's click
     * handler receives both this fragment and the adapter itself.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(TextItem::class.java, ToolsMenuAdapter().also {
                it.onItemClickListener = NetworkTestItemClickHandler(this@TabHomeFragment, this)
            })
        }
    }

    override fun createFragmentViewModel(): ToolsViewModel {
        // Scoping to requireActivity keeps one ToolsViewModel per activity, so it outlives this
        // fragment's view; requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), NetworkTestViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Logger.logWarning(oO0OOOO0.oOo00OO(byteArrayOf(), 79), oO0OOOO0.oOo00OO(byteArrayOf(), 84) + this)
        (viewModel as ToolsViewModel).menuLiveData.observe(viewLifecycleOwner) {
            val position = DEFAULT_POSITION
            // The adapter is attached only when this call returns null.
            if (StringHelper.invokeMethod(byteArrayOf(), 238, (binding as DrarerioFragmentToolsBinding).listView) == null) {
                (binding as DrarerioFragmentToolsBinding).listView.adapter = this@TabHomeFragment.adapter
            }
            val items = mutableListOf<TextItem>()
            // A fresh list is built on every emission, and a null item list leaves it empty, so
            // the grid is cleared instead of keeping stale entries.
            it.items?.let { items.addAll(it) }

            this@TabHomeFragment.adapter.items = items

            // The whole list is replaced with no diff, so every cell is rebound.
            this@TabHomeFragment.adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        Logger.logWarning(oO0OOOO0.oOo00OO(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 236) + this)
        // The flag is cleared both before and after the camera manager is assigned, so the
        // controller starts from off.
        TorchController.torchOn = false
        TorchController.cameraManager = getAppContext().getSystemService(oO0OOOO0.oOo00OO(byteArrayOf(), 126)) as CameraManager
        TorchController.torchOn = false
        (binding as DrarerioFragmentToolsBinding).headerBinding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 111)))
        val toolbar = (binding as DrarerioFragmentToolsBinding).headerBinding.toolbar
        toolbar.title = StringDecoder.decode(byteArrayOf(), 51)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Clearing the icon after the listener is set leaves no visible button to trigger it.
        toolbar.navigationIcon = null
        (binding as DrarerioFragmentToolsBinding).listView.apply {
            layoutManager = GridLayoutManager(this@TabHomeFragment.context, 2)
        }
    }

    override fun initData() {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 35), oO0OOOO0.oOo00OO(byteArrayOf(), 180) + this)
    }

    override val bindingLayoutId: Int get() = R.layout.drarerio_fragment_tools

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is refreshed after the torch call so bound items are redrawn.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()
        // This repeats the teardown in onDestroyView, because stopping can happen without the view
        // being destroyed.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }
}
