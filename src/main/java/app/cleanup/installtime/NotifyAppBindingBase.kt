/*
 * A fragment that shows a set of CachedFile entries from a shared SettingsViewModel in a
 * RecyclerView, reorders them when flags in the view model are set, and drops entries as matching
 * broadcasts arrive. onActivityCreated wires two observers: one rebuilds the adapter from
 * selectedKeys, and the other reads checkedStatesHolder and passes an action string to
 * handleEvent. handleEvent sorts selectedPackages in place and pushes the result to the adapter. A
 * PackageReceiver, created and registered in onStart, removes matching entries and refreshes both
 * the adapter and the one stored in the view model. Both paths touch the lateinit adapter, so the
 * first selectedKeys emission must come before them.
 */
package app.cleanup.installtime

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.appmanager.AppManagerAdapter
import app.crypto.base64.Base64KeyDecoder.decryptBase64ToString
import androidx.fragment.app.Fragment
import app.model3.CachedFile
import app.receiver.ActionReceiver
import app.recycler.LinearScenesLayoutManager
import app.crypto.base64.StringDecoder
import app.ui.settings.state.SettingsViewModel
import analytics.EventReporter

@SuppressLint("NotifyDataSetChanged")
class NotifyAppBindingBase : Fragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share the same
     * selectedKeys, checkedStatesHolder and itemsById.
     */
    lateinit var viewModel: SettingsViewModel
    /**
     * Holds the set read from the view model, not a copy made here, so sorting and removals here
     * act on that set.
     */
    var selectedPackages: MutableSet<CachedFile> = mutableSetOf()
    lateinit var adapter: AppManagerAdapter
    var recyclerView: RecyclerView?=null
    lateinit var receiver: PackageReceiver
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        // Each emission builds a fresh adapter rather than updating the old one, and the !! throws
        // if the value is null.
        viewModel.selectedKeys.observe(viewLifecycleOwner) {
            selectedPackages = getViewModel(this).selectedKeys.value!!
            recyclerView = view?.findViewById(cleanup.holder2.R.id.rv_appList)
            adapter = AppManagerAdapter(selectedPackages, requireActivity(), true)
            // Storing the adapter under key 3 lets the receiver reach it through the view model
            // for notifyDataSetChanged.
            viewModel.itemsById[3] = adapter
            recyclerView?.layoutManager = LinearScenesLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setListener(object : AppManagerAdapter.ListClickListener {
                override fun onItemClicked(position: Int) {
                }
            })
        }
        // Keys 5 and 6 each trigger one reordering; if both are true, both calls run in that
        // order, so the key 6 action decides the final order.
        viewModel.checkedStatesHolder.observe(viewLifecycleOwner){
            var map=getViewModel(this).checkedStatesHolder.value
            var click =map?.get(5)
            if (click == true ){
                handleEvent(this, decryptBase64ToString(byteArrayOf(), 88) )
            }
            var click2 =map?.get(6)
            if (click2 == true ){
                handleEvent( this, StringDecoder.decode(byteArrayOf(), 110) )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = activity?.findViewById<EditText>(cleanup.holder2.R.id.search)!!
        val unInstallBtnSize = activity?.findViewById<TextView>(cleanup.holder2.R.id.unInstall_btn_size)!!
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate( cleanup.holder2.R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }
    override fun onDestroy() {
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }
    companion object{
        /**
         * Reports a tap, pushes the given set to the current adapter and resets its click listener
         * to one that does nothing.
         */
        private fun  updateAdapter( obj: NotifyAppBindingBase,selectedPackages: MutableSet<CachedFile>){
            EventReporter.reportTap(StringDecoder.decode(byteArrayOf(), 224))
            obj.adapter.updateApps(selectedPackages)
            obj.adapter.setListener(object : AppManagerAdapter.ListClickListener {
                override fun onItemClicked(position: Int) {
                }
            })
        }
        /**
         * Only a nonempty set is touched, and an action matching neither key leaves it as it was.
         * Clearing and re-adding keeps the new order only if the set keeps insertion order, as the
         * LinkedHashSet from mutableSetOf does.
         */
        private fun refreshSelection( obj:NotifyAppBindingBase,selectedPackages: MutableSet<CachedFile>,selectionAction:String){
            if (selectedPackages.isNotEmpty()){
                when (selectionAction) {
                    decryptBase64ToString(byteArrayOf(), 166) -> {
                        // The sorted copy is a new list built before clear, so clearing the set
                        // does not lose its elements.
                        selectedPackages.sortedByDescending { it }.let {
                            selectedPackages.clear()
                            selectedPackages.addAll(it)
                        }
                    }
                    decryptBase64ToString(byteArrayOf(), 98) -> {
                        selectedPackages.sortedBy { it }.let {
                            selectedPackages.clear()
                            selectedPackages.addAll(it)
                        }
                    }
                }
            }
        }
        private fun  getViewModel( obj:NotifyAppBindingBase): SettingsViewModel {
            return  obj.viewModel
        }
        /**
         * Same reordering on the fragment's own set, followed by updateApps so the list shows the
         * new order.
         */
        private fun  handleEvent( obj:NotifyAppBindingBase,action:String){
            if ( obj.selectedPackages.isNotEmpty()) {
                when (action) {
                    decryptBase64ToString(byteArrayOf(), 153) -> {
                        obj.selectedPackages.sortedByDescending { it }.let {
                            obj.selectedPackages.clear()
                            obj.selectedPackages.addAll(it)
                            ( obj.adapter).updateApps(obj.selectedPackages)
                        }
                    }
                    decryptBase64ToString(byteArrayOf(), 138) -> {
                        obj.selectedPackages.sortedBy { it }.let {
                            obj.selectedPackages.clear()
                            obj.selectedPackages.addAll(it)
                            ( obj.adapter).updateApps(obj.selectedPackages)
                        }
                    }
                }
            }
        }
    }
    inner class PackageReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.action?.let {
                if (it == decryptBase64ToString(byteArrayOf(), 73)) {
                    val pkg = intent.dataString
                    // An entry is removed when a decoded prefix plus its cacheKey equals the
                    // intent's data string; a null data string matches nothing.
                    selectedPackages.removeIf{ StringDecoder.decode(byteArrayOf(), 10) + it.cacheKey == pkg }
                    adapter.updateApps(selectedPackages)
                    // Redraws the adapter registered under key 3, which the selectedKeys observer
                    // sets to the same adapter.
                    viewModel.itemsById[3]?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        viewModel.title.observe(requireActivity()){
        }
    }
    override fun onStart() {
        super.onStart()
        // Each start creates a new receiver and replaces the stored reference, which onDestroy
        // later unregisters.
        receiver = PackageReceiver()
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 46))
        filter.addAction(decryptBase64ToString(byteArrayOf(), 204))
        filter.addDataScheme(StringDecoder.decode(byteArrayOf(), 60))
        requireContext().registerReceiver(receiver, filter)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
