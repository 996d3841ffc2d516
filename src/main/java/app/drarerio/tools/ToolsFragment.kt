/*
 * Shows a two-column grid of tool menu entries in a dialog fragment and keeps the shared torch
 * state off while the screen is set up, stopped or torn down. The view model is scoped to the host
 * activity, and its menu data drives the list. Each menu update is copied into a new list, the
 * adapter is attached to the list view if none is set yet, and the whole list is redrawn.
 * `initViews` sets the header colour, the toolbar title, back navigation and the grid layout, and
 * gives `TorchController` a camera service.
 */
package app.drarerio.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ext.context.getAppContext
import app.cache.kvlite.dao.KvStore
import app.binding.generated.AppResIds
import app.ui.binding2.BaseListBinding
import app.list.model.TextItem
import app.cleanup.tools.menu.ToolsMenuAdapter
import app.drarerio.tools.torch.TorchController
import app.logging2.Logger
import app.drarerio.tools.ToolAdapter
import app.ui.base.mvvm.BaseVmDialogFragment
import app.util.bytes2.StringHelper
import app.util.reflect.ReflectHelper
import app.text.Strings
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/drarerio/fragment/tools")
class ToolsFragment : BaseVmDialogFragment<BaseListBinding, ToolsViewModel>() {

    /**
     * Built on first use and kept for the life of the fragment instance, so the same adapter is
     * reused when the view is recreated. Rows of type `TextItem` go to a `ToolsMenuAdapter` whose
     * click handler receives both this fragment and the outer adapter.
     */
    val adapter by lazy {
        ToolAdapter().apply toolAdapter@{
            val delegate = ToolsMenuAdapter().apply {
                onItemClickListener = NetworkTestItemClickHandler(
                    this@ToolsFragment,
                    this@toolAdapter
                )
            }
            register(TextItem::class.java, delegate)
        }
    }

    override val bindingLayoutId: Int
        get() = AppResIds.drarerio_fragment_tools

    override fun createFragmentViewModel(): ToolsViewModel {
        // Uses activity scope, so fragments of the same activity that ask for `ToolsViewModel`
        // through this provider get one shared instance.
        return ViewModelProvider(requireActivity(), NetworkTestViewModelFactory())[ToolsViewModel::class.java]
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Logger.log(
            StringHelper.decode(byteArrayOf(), 11),
            StringHelper.decode(byteArrayOf(), 61) + this
        )

        (viewModel as ToolsViewModel).menuLiveData.observe(viewLifecycleOwner) {
            // When `items` is null the list stays empty, so the adapter is cleared instead of
            // keeping old entries.
            val mutableList = mutableListOf<Any>()
            it.items?.let { items ->
                mutableList.addAll(items)
            }
            // the list adapter is attached only once
            if (ReflectHelper.callByName(byteArrayOf(), 210, (binding as BaseListBinding).listView) == null) {
                (binding as BaseListBinding).listView.adapter = adapter
            }
            // The whole list is replaced, with no diffing, and then every row is rebound.
            adapter.items = mutableList

            adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        KvStore.putBoolean(
            Strings.decode(byteArrayOf(), 72),
            false
        )
        Logger.log(
            StringHelper.decode(byteArrayOf(), 151),
            Strings.decode(byteArrayOf(), 98) + this
        )

        TorchController.torchOn = false
        // Uses the application context, so the manager is not tied to this fragment. The cast
        // throws if the lookup returns null or another type.
        TorchController.cameraManager =
            getAppContext().getSystemService(Strings.decode(byteArrayOf(), 126))
                    as CameraManager

        TorchController.torchOn = false

        (binding as BaseListBinding).headerBinding.root.setBackgroundColor(
            Color.parseColor(
                StringHelper.decode(byteArrayOf(), 49)
            )
        )

        (binding as BaseListBinding).headerBinding.toolbar.title = StringHelper.decode(byteArrayOf(), 165)
        (binding as BaseListBinding).headerBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        (binding as BaseListBinding).listView.layoutManager = GridLayoutManager(context, 2)

    }

    override fun initData() {
        Logger.log(
            Strings.decode(byteArrayOf(), 84),
            Strings.decode(byteArrayOf(), 64) + this
        )

    }

    override fun releaseViews() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off here and in `onStop`, and visible rows are then rebound.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val defaultCode = 0x0000

        /**
         * Runs once, when the companion is first initialised, and the return value is ignored.
         */
        init {
            Strings.decode(byteArrayOf(), 80)
        }
    }
}
