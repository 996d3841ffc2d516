/*
 * Shows an app list in a RecyclerView through NotifyAppAdapter, with the data loaded and held by
 * ChannelType. initLayout starts the load, sets up the toolbar and the list, and then observes
 * ChannelType.appList so that each list it emits goes to the adapter.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.notify.content.NotifyAppAdapter
import app.notify.data.ChannelType
import app.ui.R
import app.ui.databinding.NotifyFragmentAppBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BindingFragment<NotifyFragmentAppBinding>() {

    /**
     * Created on first access and kept by the fragment instance.
     */
    val adapter: NotifyAppAdapter by lazy { NotifyAppAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotifyFragmentAppBinding {
        return NotifyFragmentAppBinding.inflate(inflater, container, false)
    }

    override fun releaseViews() {
    }

    override fun initLayout() {
        // Start loading the app list on the manager's own scope
        lifecycleScope.launch(Dispatchers.Default) {
            // The inner job belongs to ChannelType.scope rather than lifecycleScope, so leaving
            // this screen does not cancel loadApps, which runs on the main thread.
            ChannelType.scope.launch(Dispatchers.Main) { ChannelType.loadApps() }
        }
        // Inside apply the receiver is the adapter, so itemChildClickListener and submitList are
        // adapter members.
        adapter.apply {
            binding.toolbar.apply {
                setTitle(Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xda))
                setBgColor(R.color.notify_color)
                // The first lambda closes the host activity, and the second does nothing.
                setBack({ requireActivity().finish() }, {})
            }
            binding.recyclerView.also {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = this@NotifyAppFragment.adapter
            }
            itemChildClickListener = ItemChildClickListener(this@NotifyAppFragment)
            ChannelType.appList.observe(this@NotifyAppFragment) {
                submitList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
