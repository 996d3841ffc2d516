/*
 * Shows one SyncGroup from a ScenesViewModel as a dialog: its label, an optional description, and
 * a list of BlockEntry rows drawn by a MultiTypeAdapter. initViews3 gives the RecyclerView a
 * vertical layout manager, and observeViewModel subscribes to syncGroup. Each new group sets the
 * texts, attaches the adapter when needed, and replaces the whole list.
 */
package app.networktest.download

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.mvvm.BaseVmDialogFragment
import com.example.sceneslib.R
import app.chat.model.BlockEntry
import app.chat.model.SyncGroup
import com.example.sceneslib.databinding.ScenesFragmentTaskBinding
import com.example.sceneslib.ui.adapter.TaskItemBinder
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import com.guard.reflect.EncodedInvoker
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class NetworkTestFragment : BaseVmDialogFragment<ScenesFragmentTaskBinding, ScenesViewModel>() {

    override fun getLayoutId3() = R.layout.scenes_fragment_task

    override fun releaseViews() {
    }

    override fun initViews3() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Built lazily on first use and then reused, so later emissions refill this same instance
     * instead of creating a new adapter each time.
     */
    val adapter2 by lazy {
        MultiTypeAdapter().also {
            it.register(BlockEntry::class, TaskItemBinder())
        }
    }

    override fun initData() {
    }

    /**
     * Scoped to requireActivity(), so the activity and other fragments using it share this
     * ViewModel; it needs the fragment to be attached when it runs.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // released binding.
        viewModel.syncGroup.observe(viewLifecycleOwner, object : Observer<SyncGroup?> {
            override fun onChanged(group: SyncGroup?) {
                if (group == null) return
                binding.labelText.text = group.label
                // An empty description uses GONE so it takes no space; the else branch sets
                // VISIBLE again because an earlier group may have hidden it.
                if (group.description.isEmpty()) {
                    binding.descriptionText.visibility = View.GONE
                } else {
                    binding.descriptionText.text = group.description
                    binding.descriptionText.visibility = View.VISIBLE
                }
                val items: List<BlockEntry>? = group.items
                // The adapter is attached only when this call returns null.
                if (EncodedInvoker.invoke(byteArrayOf(), 168, binding.recyclerView) == null) {
                    binding.recyclerView.adapter = adapter2
                }
                // A null list becomes empty, and notifyDataSetChanged redraws every row because no
                // diff is computed.
                adapter2.items = items ?: emptyList()
                adapter2.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Runs once, when the companion object is first initialised.
            oO0OOOO0.oOo00OO(byteArrayOf(), 252)
        }
    }
}
