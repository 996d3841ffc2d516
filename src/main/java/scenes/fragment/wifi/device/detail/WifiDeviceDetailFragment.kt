/*
 * Shows a dialog listing StringPair entries passed in the fragment arguments, one row per entry in
 * a vertical RecyclerView. initViews sets the host activity title and the layout manager. initData
 * reads the list, attaches the lazily built adapter when needed, loads the data and refreshes the
 * rows.
 */
package scenes.fragment.wifi.device.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.generated.AppResIds
import app.binding.generated.databinding.ScenesFragmentNetworkCheckDetailBinding
import app.chat.model.StringPair
import app.crypto.base64.Base64KeyDecoder
import app.scene.menu.jump.adapter.WifiDeviceDetailAdapter
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.util.bytes2.StringHelper
import app.util.reflect.InvokeHelper
import app.viewmodel.factory.DefaultViewModel
import app.viewmodel.factory.ViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.resolver.ActivityViewModel

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BaseVmDialogFragment<ScenesFragmentNetworkCheckDetailBinding, BaseViewModel>() {

    companion object {
        /**
         * Runs once, when the companion is first initialized; the result is discarded.
         */
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 115)
        }
    }

    /**
     * Built on first access; rows of type StringPair are drawn by WifiDeviceDetailAdapter.
     */
    private val adapter by lazy {
        ActivityViewModel().apply {
            register(StringPair::class, WifiDeviceDetailAdapter())
        }
    }

    override val bindingLayoutId get() = AppResIds.scenes_fragment_network_check_detail

    /**
     * Scoped to the host activity, so repeated calls from that activity return the same
     * DefaultViewModel; requireActivity throws if the fragment is detached.
     */
    override fun createFragmentViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(DefaultViewModel::class.java)

    override fun initData() {
        // Null when arguments are missing or hold no list under this key, and then the list stays
        // empty.
        val wifiDevices = arguments?.getParcelableArrayList<StringPair>(StringHelper.decode(byteArrayOf(), 47))
        if (wifiDevices != null) {
            // Only attach the adapter when the list has none yet
            if (InvokeHelper.invoke(byteArrayOf(), 22, (binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView) == null) {
                (binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView.adapter = adapter
            }
            adapter.setData(wifiDevices)
            // Redraws every row, since the whole list was replaced.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        // Sets the title on the host activity, not on the dialog; skipped when detached.
        activity?.title = Base64KeyDecoder.decode(byteArrayOf(), 76)
        (binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
