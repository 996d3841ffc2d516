/*
 * Shows a RecyclerView of cached files from an activity-scoped SettingsViewModel and reorders them
 * by modification time when that ViewModel's flags change. The selectedKeys observer builds the
 * adapter around the ViewModel's own set. It must run first, because refreshList and
 * updateSelection both use that adapter. The checkedStatesHolder observer turns flags 1 and 2 into
 * sort keys. refreshList then rewrites the shared set in place.
 */
package app.cleanup.installtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.main.R
import analytics.EventReporter
import app.cleanup.appmanager.AppManagerAdapter
import app.model3.CachedFile
import app.ui.settings.state.SettingsViewModel
import app.crypto.base64.Base64KeyDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment

class CleanupFragment : Fragment() {

    var recyclerView: RecyclerView? = null
    lateinit var adapter: AppManagerAdapter
    /**
     * Stays empty until selectedKeys fires, which keeps refreshList away from the adapter before
     * it is initialized.
     */
    var selectedApps = mutableSetOf<CachedFile>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivity()?.findViewById<EditText>(R.id.search)!!
        getActivity()?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        getActivity()?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // Scoped to the activity, so selections, flags and the adapter registry are shared with
        // anything else using that activity's SettingsViewModel.
        viewModel = ViewModelProvider(requireActivity())
            .get(SettingsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        viewModel.title.observe(requireActivity(), SearchFilterRefreshListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedKeys.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Throws if selectedKeys holds null. The assignment shares the ViewModel's set
                // rather than copying it, so later in-place sorting also changes the ViewModel's
                // value.
                selectedApps = viewModel.selectedKeys.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(selectedApps, requireActivity(), false)
                // Stores each newly built adapter under key 1, so other code holding this
                // ViewModel can reach the current one.
                viewModel.itemsById.put(1, adapter)
                recyclerView?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = this@CleanupFragment.adapter
                }
                adapter.notifyDataSetChanged()
                adapter.setListener(object : AppManagerAdapter.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                    }
                })
            }
        })

        viewModel.checkedStatesHolder.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // The two flags are tested independently. If both are true, two refreshList calls
                // run in order, and a false or missing flag triggers nothing.
                if (viewModel.checkedStatesHolder.value?.get(1) == true) {
                    refreshList(Base64KeyDecoder.decryptBase64(byteArrayOf(), 102))
                }

                if (viewModel.checkedStatesHolder.value?.get(2) == true) {
                    refreshList(oO0OOOO0.oOo00OO(byteArrayOf(), 3))
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun refreshList(key: String) {
        // An empty set skips sorting, and a key that matches neither branch leaves the order and
        // the adapter unchanged.
        if (selectedApps.isNotEmpty()) {
            when (key) {
                oO0OOOO0.oOo00OO(byteArrayOf(), 168) -> {
                    // Newest first: lastModified values 100, 300, 200 become 300, 200, 100.
                    val reversedList = mutableListOf<CachedFile>().apply {
                        addAll(selectedApps.sortedWith(DescendingComparator<CachedFile>()))
                    }

                    selectedApps.apply {
                        // Clearing and re-adding keeps the same set object, and mutableSetOf keeps
                        // insertion order. So the ViewModel's value now iterates in the sorted
                        // order.
                        clear()
                        addAll(reversedList)
                    }

                    adapter.notifyDataSetChanged()
                }

                Base64KeyDecoder.decryptBase64(byteArrayOf(), 153) -> {
                    val sortedList = mutableListOf<CachedFile>().apply {
                        // Oldest first: 300, 100, 200 become 100, 200, 300.
                        addAll(selectedApps.sortedWith(AscendingComparator<CachedFile>()))
                    }

                    selectedApps.apply {
                        clear()
                        addAll(sortedList)
                    }

                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Throws on the lateinit adapter if called before selectedKeys has fired. Otherwise it reports
     * a tap, hands the set to the adapter and swaps in a listener that ignores selections.
     */
    fun updateSelection(selectedKeys: MutableSet<CachedFile>) {
        val eventName = oO0OOOO0.oOo00OO(byteArrayOf(), 224)
        EventReporter.reportTap(eventName)
        adapter.updateApps(selectedKeys)
        adapter.setListener(EmptyItemListener())
    }
}
