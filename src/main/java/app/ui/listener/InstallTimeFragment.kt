/*
 * Shows a list of items in a RecyclerView, fed from an activity-scoped SelectionState view model
 * and kept in step with system broadcasts. When the view model publishes a set of items, the
 * fragment builds a new AppCleanupAdapter over that set and stores it in slot 3 of the view
 * model's items. Flag changes re-sort that same set. A receiver registered in onStart drops items
 * whose identifier matches a broadcast's data string and refreshes the adapter. The companion
 * functions let outside code sort, replace or read state through a fragment instance; sortApps and
 * setAppList use the adapter, so a selectedPaths emission must come first.
 */
package app.ui.listener

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.broadcast.DataActionReceiver
import app.cleanup.appmanager.AppCleanupAdapter
import app.gallery.state.SelectionState
import app.media.info.MediaItemInfo
import app.storage6.DataStore
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class InstallTimeFragment : Fragment() {

    /**
     * Nullable and looked up again on each selectedPaths emission, since it comes from the
     * fragment's view, which may be absent; every use goes through safe calls.
     */
    var recyclerView: RecyclerView? = null
    lateinit var adapter: AppCleanupAdapter
    lateinit var viewModel: SelectionState
    lateinit var receiver: InstallReceiver
    /**
     * Starts as an empty set but is replaced by the view model's set on each emission, so after
     * that the receiver and the sorts mutate that shared object itself.
     */
    var installedApps = mutableSetOf<MediaItemInfo>()

    // For sharing the passed 'Info': With ViewModel, LiveData and Observer
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so other fragments in the same activity get the same
        // SelectionState instance.
        viewModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)

        // Each emission replaces both the set reference and the adapter, and the `!!` throws if
        // the value is null. Slot 3 of viewModel.items keeps the latest adapter where the receiver
        // reaches it.
        viewModel.selectedPaths.observe(viewLifecycleOwner, Observer<Any?> {
            installedApps =
                viewModel.selectedPaths.value!! as MutableSet<MediaItemInfo>
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppCleanupAdapter(installedApps, requireActivity(), true)
            viewModel.items[3] = adapter

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setListener(EmptyIndexCallback())
        })
        viewModel.selectedFlagsState.observe(viewLifecycleOwner, Observer<Any?> {
            // Flags 5 and 6 each pick one sort key. If both are true, both sorts run and the one
            // under flag 6 decides the final order.
            if (viewModel.selectedFlagsState.value?.get(5) == true) {
                sortApps(this, EncodedStringResolver.resolve(byteArrayOf(), 94))
            }
            if (viewModel.selectedFlagsState.value?.get(6) == true
            ) sortApps(this, StringDecoder.decode(byteArrayOf(), 102))

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both views must already exist in the activity's layout when this runs, or the `!!`
        // throws.
        val search = activity?.findViewById<EditText>(R.id.search)!!
        val sizeBtn = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }



    override fun onDestroy() {
        // Pairs with the registration in onStart; receiver is lateinit, so this throws if onStart
        // never ran.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Uses the activity as lifecycle owner, so the observation lasts as long as the activity
        // rather than this fragment.
        viewModel.keyword.observe(requireActivity(), SearchQueryListener<Any>(this))
    }

    override fun onStart() {
        super.onStart()
        receiver = InstallReceiver()
        val filter = IntentFilter()
        filter.addAction(EncodedStringResolver.resolve(byteArrayOf(), 89))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 167))
        // The data scheme limits the filter to intents whose data URI carries that scheme, which
        // the receiver relies on since it matches on dataString.
        filter.addDataScheme(EncodedStringResolver.resolve(byteArrayOf(), 5))
        requireContext().registerReceiver(receiver, filter)
    }

    inner class InstallReceiver : DataActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
                // Only one action is handled; calling equals on the non-null action keeps a
                // missing action from matching.
                if (it.action != null && it.action.equals(EncodedStringResolver.resolve(
                        byteArrayOf(),
                        153
                    ))
                ) {
                    val dataString = it.dataString
                    // An item matches when a fixed prefix plus its identifier equals the
                    // broadcast's data string. All matches are removed from the shared set, then
                    // the adapter gets the set and the adapter stored in slot 3 redraws.
                    installedApps.removeIf { item: MediaItemInfo ->
                        StringDecoder.decode(byteArrayOf(), 104) + item.identifier == (dataString)
                    }
                    adapter.setApps(installedApps)
                    viewModel.items[3]?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun sortApps(apps: InstallTimeFragment, sortBy: String) {
            // An empty set returns before any sort. A key that matches neither branch also leaves
            // the set and adapter unchanged.
            if (apps.installedApps.isEmpty()) return

            when (sortBy) {
                EncodedStringResolver.resolve(
                    byteArrayOf(),
                    150
                ) -> {
                    var sortedItems: MutableList<MediaItemInfo> = ArrayList<MediaItemInfo>()
                    sortedItems = apps.installedApps.sortedWith(
                        ItemFieldOrderComparator()
                    ) as MutableList<MediaItemInfo>
                    // Clearing and re-adding writes the sorted order into the same set object the
                    // view model and adapter may hold. The order sticks only if that set keeps
                    // insertion order, as mutableSetOf does.
                    apps.installedApps.clear()
                    apps.installedApps.addAll(sortedItems)
                    apps.adapter.setApps(apps.installedApps)
                }

                EncodedStringResolver.resolve(
                    byteArrayOf(),
                    223
                ) -> {
                    var sortedItems: MutableList<MediaItemInfo> = ArrayList<MediaItemInfo>()
                    sortedItems = apps.installedApps.sortedWith(
                        ItemFieldComparator<Any>()
                    ) as MutableList<MediaItemInfo>
                    apps.installedApps.clear()
                    apps.installedApps.addAll(sortedItems)
                    apps.adapter.setApps(apps.installedApps)
                }
            }
        }

        @JvmStatic
        fun getViewModel(apps: InstallTimeFragment): SelectionState {
            return apps.viewModel
        }

        @JvmStatic
        fun setAppList(apps: InstallTimeFragment, infoSet: MutableSet<MediaItemInfo>) {
            // The stored record is removed before the adapter switches to the given set. Its
            // listener is then replaced by NullIntListener, so the adapter no longer uses the
            // EmptyIndexCallback set by the observer.
            DataStore.removeRecord(EncodedStringResolver.resolve(byteArrayOf(), 203))
            apps.adapter.setApps(infoSet)
            apps.adapter.setListener(NullIntListener())
        }

        @JvmStatic
        fun sortAppSet(apps: InstallTimeFragment, files: MutableSet<MediaItemInfo>, sortBy: String) {
            // Unlike sortApps, this sorts only the passed set in place and leaves the adapter
            // alone, so callers must push the result themselves.
            if (files.isEmpty() == true) return

            when (sortBy) {
                StringDecoder.decode(
                    byteArrayOf(),
                    75
                ) -> {
                    var sortedItems: MutableList<MediaItemInfo> = ArrayList<MediaItemInfo>()
                    sortedItems = files.sortedWith(ItemFieldComparator2()) as MutableList<MediaItemInfo>
                    files.clear()
                    files.addAll(sortedItems)
                }

                EncodedStringResolver.resolve(
                    byteArrayOf(),
                    182
                ) -> {
                    var sortedItems: MutableList<MediaItemInfo> = ArrayList<MediaItemInfo>()
                    sortedItems = files.sortedWith(ItemValueDescComparator()) as MutableList<MediaItemInfo>
                    files.clear()
                    files.addAll(sortedItems)
                }
            }
        }
    }
}
