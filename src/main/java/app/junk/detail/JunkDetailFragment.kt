/*
 * Displays files taken from the shared MenuItemRegistry as a two-level list, and passes the files
 * the user checks back through that registry. initData reads the cached ListEntry list and
 * regroups its files into GroupItem rows with SyncOptions children. It stores these rows in
 * SelectionViewModel.groups and then calls refresh(). observeViewModel pushes each items emission
 * into the lazily built listAdapter and writes totalSize onto the action button. The button
 * handler in initViews walks the same groups to collect the checked files, stores them, starts a
 * scene and posts cleanEvent.
 */
package app.junk.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.chat.model.GroupItem
import app.chat.model.SyncOptions
import app.data.ListEntry
import app.data.MediaItem2
import app.guide.ui.MenuItemRegistry
import app.scene.menu.jump.adapter.JunkDetailAdapter as ChildBinder
import app.scene.menu.jump.adapter.StepAdapter as GroupBinder
import lifecycle.resolver.ActivityViewModel
import app.runtime.reflect.codec.IndirectCalls
import support.text.TextDecoder
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.binding2.ActionListBindingBase
import app.util2.FileUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Fragment for displaying junk file details
 */
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseVmDialogFragment<ActionListBindingBase, SelectionViewModel>() {

    /**
     * Gives code outside the fragment access to the fragment's view model.
     */
    companion object {
        fun getViewModel(fragment: JunkDetailFragment) = fragment.viewModel
    }

    /**
     * Built on first access, which is the first items emission in observeViewModel. Rows are
     * dispatched by class: GroupItem rows go to the group binder and SyncOptions rows go to the
     * child binder.
     */
    val listAdapter: ActivityViewModel by lazy {
        val adapter = ActivityViewModel()
        // Group rows
        val groupBinder = GroupBinder()
        groupBinder.onItemClickListener = ItemToggleListener(this@JunkDetailFragment)
        adapter.register(GroupItem::class.java, groupBinder)
        // Child rows
        val childBinder = ChildBinder()
        childBinder.onItemClickListener = GroupToggleListener(this@JunkDetailFragment)
        adapter.register(SyncOptions::class, childBinder)
        adapter
    }

    /**
     * The view model comes from this fragment's own viewModelStore, so it lives only as long as
     * the fragment and is not shared with the activity.
     */
    override fun createFragmentViewModel(): SelectionViewModel {
        return ViewModelProvider(viewModelStore, ViewModelFactory())
            .get(SelectionViewModel::class.java)
    }

    override val bindingLayoutId: Int get() {
        return R.layout.cleanup_fragment_junk_detail
    }

    /**
     * Only the layout manager is set here; the adapter is attached later, when the first list
     * arrives.
     */
    override fun initViews() {
        // Initialize RecyclerView
        val recyclerView = (binding as ActionListBindingBase).recyclerView
        // Set LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Set click listener for operation button
        (binding as ActionListBindingBase).button.setOnDebouncedClick {
            val selectionViewModel = viewModel as SelectionViewModel
            val context = requireContext()
            val selectedFiles = ArrayList<MediaItem2>()
            val selectedEntries = ArrayList<ListEntry>()
            // Collect the entries of all checked children
            for (group in selectionViewModel.groups) {
                val children = group.children
                if (children != null) {
                    for (child in children) {
                        if (child.isChecked) {
                            selectedEntries.add(child.entry)
                        }
                    }
                }
            }
            // Second pass flattens the files of every checked entry. For example, two checked
            // entries holding 3 and 0 files give 3 files in total.
            for (entry in selectedEntries) {
                val files = entry.children
                if (files != null) {
                    selectedFiles.addAll(files)
                }
            }
            // The registry write and the scene start happen only when at least one file was
            // collected.
            if (selectedFiles.isNotEmpty()) {
                MenuItemRegistry.instance.put(StringDecoder.decode(byteArrayOf(), 83), selectedFiles)
                ScenesManager.getInstance().startScene(context, 10)
            }
            // Posted on every click, including when nothing was selected.
            selectionViewModel.cleanEvent.setValue(true)
        }
    }

    override fun initData() {
        // The title is set only while the fragment is attached to an activity.
        activity?.let {
            it.title = StringDecoder.decode(byteArrayOf(), 29)
        }

        // The as? cast yields null when the stored value is missing or not a list. Element types
        // are not checked at runtime.
        val list = MenuItemRegistry.instance
            .get(StringDecoder.decode(byteArrayOf(), 246)) as? MutableList<ListEntry>
        val selectionViewModel = viewModel as SelectionViewModel

        // Groups are cleared before the early return, so a missing or empty list leaves no stale
        // rows behind.
        selectionViewModel.groups
            .clear()

        if (list.isNullOrEmpty()) return

        // Regroup the files of the cached entries by category, then by parent path
        list
            .flatMap { it.children ?: emptyList() }
            .groupBy { it.size }
            .forEach { (t, u) ->
                val typeName = when (t) {
                    // Files are grouped by their size value. Values 1 to 4 each get their own
                    // label, and any other value falls into one shared label. For example, sizes
                    // 1, 1, 3 and 7 produce three groups.
                    1 -> TextDecoder.decode(byteArrayOf(), 180)
                    2 -> StringDecoder.decode(byteArrayOf(), 52)
                    3 -> StringDecoder.decode(byteArrayOf(), 179)
                    4 -> StringDecoder.decode(byteArrayOf(), 161)
                    else -> StringDecoder.decode(byteArrayOf(), 98)
                }

                // Calculate total size of the group
                val size = selectionViewModel.sumSizes(u)
                val subRoot = GroupItem(typeName, size, false, true)

                val childList = ArrayList<SyncOptions>()
                u.groupBy { it.path }
                    .forEach { (path, items2) ->
                        // Copy the first cached entry with the same path
                        val entry = list.firstOrNull { path == it.subtitle }?.let { item ->
                            ListEntry(
                                item.type, item.title, item.subtitle, item.icon, item.timestamp, item.target,
                                ArrayList<MediaItem2>().apply { addAll(item.children!!) }
                            )
                        }
                        // A path with no cached entry whose subtitle matches is dropped from the
                        // group. The matched entry must have non-null children, because the copy
                        // uses !!.
                        if (entry != null) {
                            // The copy's files are replaced by only this path's files, and its
                            // timestamp then holds their summed size.
                            entry.children = items2 as MutableList<MediaItem2>
                            entry.timestamp = selectionViewModel.sumSizes(items2)
                            childList.add(SyncOptions(true, entry, subRoot))
                        }
                    }
                subRoot.children = childList
                selectionViewModel.groups
                    .add(subRoot)
            }

        // Called once, after every group has been added.
        selectionViewModel.refresh()
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as SelectionViewModel).items
            .observe(viewLifecycleOwner) { newList ->
                // Update group list
                val recyclerView = (binding as ActionListBindingBase).recyclerView
                // The adapter is attached only when this call returns null, so later emissions
                // reuse the same adapter.
                if (IndirectCalls.call(byteArrayOf(), 59, recyclerView) == null) {
                    (binding as ActionListBindingBase).recyclerView.adapter = listAdapter
                }

                listAdapter.items = newList
                // Every emission replaces the whole list and redraws all rows.
                listAdapter.notifyDataSetChanged()
            }

        (viewModel as SelectionViewModel).totalSize
            .observe(viewLifecycleOwner) { size ->
                val actionButton = (binding as ActionListBindingBase).button
                val prefix = StringDecoder.decode(byteArrayOf(), 85)
                // The button text is the decoded prefix followed by the formatted total size.
                actionButton.text = prefix + FileUtils.formatSize(size)
            }
    }
}
