/*
 * Shows a list of notifications to clean and tracks which of them are selected. Shared
 * NotifyEvents live data supplies the full list, an empty/non-empty state and single added or
 * removed items. These fill the adapter and switch between the content layout and the empty view.
 * The view model's allSelected and selectionChanged values drive the select-all icon and the clean
 * button's look and clickability, and copy the selection into NotifyEvents.selectedList.
 * onDestroyView resets two shared events so the next observer skips them.
 */
package app.notify.cover

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.Consumer2
import app.cleaner.framework.mvvm.base.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.cleaner.support.router.navigate
import app.cleaner.tools.R
import app.cleaner.tools.databinding.NotifyFragmentContentBinding
import app.notify.audio.NotifyContentProvider
import app.lottie.config.LottieHelper
import app.cleaner.tools.feature.module.notify.manager.core.common.support.NotifyEvents
import app.cleaner.tools.feature.module.notify.manager.core.common.support.NotifySwipeCallback
import app.cleaner.tools.feature.module.notify.manager.core.event.EntryState
import app.model.cache.Highlight
import app.cleaner.tools.feature.module.notify.manager.core.event.NotifyItem
import app.cleaner.tools.feature.module.notify.manager.core.event.NotifyListEvent
import app.cleaner.tools.feature.module.notify.manager.core.viewmodel.NotifyContentViewModel
import app.cleaner.tools.feature.module.notify.manager.core.viewmodel.NotifyViewModelFactory
import app.binding.EventDispatcher
import text.codec.cipher.impl.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import app.notification.cleaner.NotificationCleaner
import app.crypto.base64.StringDecoder

/**
 * 立即清理页
 */
@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseVmDialogFragment() {

    private val swipeCallback by lazy { NotifySwipeCallback() }
    val contentAdapter by lazy { NotifyContentProvider() }

    /**
     * The cast holds because createFragmentViewModel builds a NotifyContentViewModel.
     */
    private val contentViewModel: NotifyContentViewModel
        get() = viewModel as NotifyContentViewModel

    override fun getLayoutId3(): Int = R.layout.notify_fragment_content

    override fun createFragmentViewModel(): BaseViewModel {
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes.
        return ViewModelProvider(this, NotifyViewModelFactory()).get(NotifyContentViewModel::class.java)
    }

    override fun initViews3() {
        //通知打点
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 185))

        (binding as NotifyFragmentContentBinding).apply {
            swipeCallback.onSwipeListener = CalendarAdapter(this@NotifyContentFragment)
            confirmButton.setOnClickListener(AdParam(this@NotifyContentFragment))
            contentAdapter.onSelectChanged = AdView(this@NotifyContentFragment)
            tvClean.setOnClickListener(SelectionClickListener(this@NotifyContentFragment))
            titleBar.run {
                setTitle(StringDecoder.decode(byteArrayOf(), 95))
                setThemeColor(R.color.notify_color)
                setCallbacks(
                    {
                        // This closes the whole host activity, not only this dialog.
                        requireActivity().finish()
                    },
                    {
                        requireActivity().navigate(StringCipher.decode(byteArrayOf(), 34))
                    }
                )
            }
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            recyclerView.adapter = contentAdapter
            ItemTouchHelper(swipeCallback)
        }
    }

    override fun observeViewModel() {
        val viewBinding = binding as NotifyFragmentContentBinding
        // A null list is ignored. A non-empty list replaces the adapter data, selects every row
        // and sets allSelected, whose observer then enables the button and fills selectedList. An
        // empty list only shows the empty view and leaves the adapter data as it was.
        NotifyEvents.listEvent.observe(this) { event: NotifyListEvent ->
            val items = event.items
            if (items != null) {
                val hasItems = items.isNotEmpty()
                if (hasItems) {
                    contentAdapter.setData(items)
                    contentAdapter.selectAll()
                    contentViewModel.setAllSelected(true)
                }
                viewBinding.contentLayout.visibility = if (hasItems) View.VISIBLE else View.GONE
                viewBinding.emptyView.visibility = if (!hasItems) View.VISIBLE else View.GONE
            }
        }
        // Only acts when the state is flagged as changed. Going empty also clears the select-all
        // state, which disables the clean button.
        NotifyEvents.stateEvent.observe(this) { state: EntryState ->
            if (state.changed) {
                val isEmpty = state.isEmpty
                viewBinding.contentLayout.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                viewBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                if (isEmpty) {
                    contentViewModel.setAllSelected(false)
                }
            }
        }
        NotifyEvents.itemEvent.observe(this) { event: Highlight ->
            val item = event.item
            if (item != null && event.valid) {
                if (event.added) {
                    // 新通知插入到顶部
                    val adapter = contentAdapter
                    // New items go to index 0 and the list scrolls there, so the newest
                    // notification stays visible.
                    adapter.items.add(0, item)
                    adapter.notifyItemInserted(0)
                    // Size 1 means the list was empty before this insert, so the whole list is
                    // redrawn as well.
                    if (adapter.items.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    viewBinding.recyclerView.scrollToPosition(0)
                } else {
                    val adapter = contentAdapter
                    val index = adapter.items.indexOf(item)
                    if (index != -1 && index < adapter.items.size) {
                        adapter.items.removeAt(index)
                        val position = index
                        adapter.notifyItemRemoved(position)
                        if (adapter.items.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        // This rebinds the rows that shifted up. Example: with 5 items, removing
                        // index 1 leaves 4, so positions 1 to 3 (count 3) are refreshed. Removing
                        // the last row gives a count of 0.
                        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                    }
                }
            }
        }
        // True sets the confirm icon, enables the button and copies the selected rows. False sets
        // the cancel icon and disables the button but leaves selectedList as it was.
        contentViewModel.allSelected.observe(this) { isSelected: Boolean ->
            //这个是设置全选按钮的选中状态
            (binding as NotifyFragmentContentBinding).ivSelectAll.setImageResource(
                if (isSelected) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel
            )
            updateButtonState(isSelected)
            if (isSelected) {
                updateContentList(contentAdapter.getSelectedItems())
            }
        }
        // Compares the selected count with the total. Equal counts set allSelected, including 0
        // selected of 0 items. A partial selection changes the icon and button directly without
        // touching allSelected. None selected clears allSelected.
        contentViewModel.selectionChanged.observe(this) { _: Boolean ->
            val selectedItems = contentAdapter.getSelectedItems()
            //全部选中时
            if (selectedItems.size == contentAdapter.items.size) {
                contentViewModel.setAllSelected(true)
            } else {
                if (selectedItems.isNotEmpty()) {//部分选中时
                    (binding as NotifyFragmentContentBinding).ivSelectAll.setImageResource(R.drawable.ic_notify_cancel)
                    updateButtonState(true)
                    updateContentList(selectedItems)
                } else {//全不选时
                    contentViewModel.setAllSelected(false)
                }
            }
        }
    }

    /**
     * 同步选中列表
     */
    private fun updateContentList(selectedList: List<NotifyItem>) {
        // The shared list is cleared and refilled in place, so any holder of that list object sees
        // the new selection.
        NotifyEvents.selectedList.apply {
            clear()
            addAll(selectedList)
        }
    }

    /**
     * 设置底部按钮是否可用
     */
    private fun updateButtonState(anabled: Boolean) {
        (binding as NotifyFragmentContentBinding).tvClean.apply {
            (binding as NotifyFragmentContentBinding).tvClean.background = ContextCompat.getDrawable(
                requireContext(),
                if (anabled) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
            )
            // The background and clickability change together, so a greyed button also ignores
            // taps.
            isClickable = anabled
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Live data hands its last value to new observers. A null item and an unchanged state make
        // the observers above skip these values when the view is recreated.
        NotifyEvents.itemEvent.value = Highlight(null, false, false)
        NotifyEvents.stateEvent.value = EntryState(false, false)
    }

    override fun initData() {
        val activity = requireContext()
        // The service is started each time initData runs.
        activity.startService(Intent(activity, NotificationCleaner::class.java))

        // 播放动画，结束后回调
        LottieHelper.playAnimation(
            (binding as NotifyFragmentContentBinding).animView,
            StringDecoder.decode(byteArrayOf(), 187),
            0
        ) {
            // Runs when the animation finishes. If no consumer has been set, nothing happens.
            adapter2?.accept(true)
        }

    }

    override fun releaseViews() {
    }

    /**
     * A public field for the Java side, so a caller can assign the consumer directly before the
     * animation ends.
     */
    @JvmField
    var adapter2: Consumer2<Boolean>? = null

    companion object
}
