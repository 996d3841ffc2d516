/*
 * Shows a list of notification entries that the user can select and clear, starting a notification
 * service and a looping animation when its data is set up. Shared live-data streams on AdError2
 * fill the adapter, add or remove single rows and switch between the list layout and the task
 * layout. Two streams on ToggleViewModel update the check icon and the clean button. When entries
 * are selected, they are copied into the shared historyEntries list, so that list tracks the
 * current selection.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EventDispatcher
import app.ui.base.mvvm.BindingFragment
import app.login.navigation.RouteNavigator
import app.core.scenes.R
import app.ui.binding2.NotifyBinding2
import app.notify.adapter.ContentAdapter
import app.storage.util.LottieHelper
import app.scenes.adloading.AdError2
import app.notify.content.AdPoolManager
import app.notify.content.historyEntries
import app.model.cache.HistoryEntry
import app.model.cache.Highlight
import app.model.cache.Toggles
import app.notify.ui.NotifyContentClickListener
import app.notify.ui.NotifyContentSwitchLambda
import app.notify.ui.RemoveNotifyItemAction
import app.notify.ui.ToggleNotifyContentClickListener
import app.gallery.viewmodel.ToggleViewModel
import app.gallery.viewmodel.ViewModelFactory
import app.runtime.call.Invoker
import strings.codec.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import oOoOOOo.oo0O0OoO.o000ooO0
import app.notification.cleaner.NotificationCleaner

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BindingFragment<NotifyBinding2, ToggleViewModel>() {
    /**
     * Created on first use; initView gives it the swipe action and passes it to an
     * ItemTouchHelper.
     */
    private val modelLazy = lazy { AdPoolManager() }
    /**
     * One adapter instance serves every observer, the click listeners and the RecyclerView, so row
     * insertions and removals all act on the same data list.
     */
    private val adapterLazy = lazy { ContentAdapter() }

    override val layoutId: Int
        get() = R.layout.notify_fragment_content

    /**
     * The provider is queried on each access and returns the view model already stored for this
     * fragment.
     */
    override val viewModel: ToggleViewModel
        get() = ViewModelProvider(this, ViewModelFactory()).get(ToggleViewModel::class.java)

    override fun initData() {
        val requireContext = requireContext()
        val service = Intent(
            requireContext,
            NotificationCleaner::class.java
        )
        // The service is started again every time initData runs.
        requireContext.startService(service)
        LottieHelper.playLooping(mBinding.animView, o000ooO0.oO0oOOOo(byteArrayOf(), 123), 0) {

        }
    }


    override fun initObserver() {
        val binding = mBinding
        // A null list is ignored. A non-empty list replaces the adapter data, restores the
        // selection and enables the model. An empty list leaves the adapter unchanged and shows
        // only taskLayout.
        AdError2.listEvents.observe(this) { state ->
            val items = state.items
            if (items != null) {
                val hasItems = !items.isEmpty()
                if (hasItems) {
                    getListAdapter().setList(items)
                    getListAdapter().syncSelection()
                    getNotifyModel().updateEnabled(true)
                }
                binding.rootLayout.visibility = if (hasItems) View.VISIBLE else View.GONE
                binding.taskLayout.visibility = if (!hasItems) View.VISIBLE else View.GONE
            }
        }
        AdError2.clearEvents.observe(this) { state ->
            if (state.enabledSecond) {
                val empty = state.enabledFirst
                binding.rootLayout.visibility = if (!empty) View.VISIBLE else View.GONE
                binding.taskLayout.visibility = if (empty) View.VISIBLE else View.GONE
                if (empty) {
                    getNotifyModel().updateEnabled(false)
                }
            }
        }
        AdError2.entryEvents.observe(this) { event ->
            val item = event.item
            // Highlight(null, false, false), posted in onDestroyView, fails this check, so a
            // recreated view does not replay a stale insert or removal.
            if (item != null && event.locked) {
                if (event.selected) {
                    val adapter = getListAdapter()
                    adapter.data.add(0, item)
                    adapter.notifyItemInserted(0)
                    // When the list goes from empty to one row, the whole list is rebound instead
                    // of relying only on the single insert.
                    if (adapter.data.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    val adapter = getListAdapter()
                    val index = adapter.data.indexOf(item)
                    // indexOf returns -1 when the item is absent, so an unknown item is skipped.
                    if (index != -1 && index < adapter.data.size) {
                        adapter.data.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.data.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        // Rows after the removed one have moved up, so they are rebound. For
                        // example, removing index 2 from five rows leaves four, which gives the
                        // range (2, 2).
                        adapter.notifyItemRangeChanged(index, adapter.data.size - index)
                    }
                }
            }
        }
        // Each emission sets the icon and the clean button. A true value also copies the current
        // selection into historyEntries.
        getNotifyModel().enabledLiveData.observe(this) {
            // the encoded call yields the primitive state of the observed value
            val checked = Invoker.callForBoolean(byteArrayOf(), 161, it)
            mBinding.contentView2.setImageResource(if (checked) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
            updateCleanButton(it)
            if (it) {
                replaceItems(getListAdapter().getSelectedItems())
            }
        }
        getNotifyModel().stateLiveData.observe(this) {
            val selectedList = getListAdapter().getSelectedItems()
            when {
                // A full selection enables the model, and the enabled observer then handles the
                // display. With no data and no selection, both sizes are 0, so this branch is
                // taken.
                selectedList.size == getListAdapter().data.size -> {
                    getNotifyModel().updateEnabled(true)
                }

                // A partial selection shows the cancel icon, turns the clean button on and copies
                // the selection, without changing the model's enabled value.
                selectedList.isNotEmpty() -> {
                    mBinding.contentView2.setImageResource(R.drawable.ic_notify_cancel)
                    updateCleanButton(true)
                    replaceItems(selectedList)
                }

                else -> {
                    getNotifyModel().updateEnabled(false)
                }
            }
        }
    }

    override fun initView() {
        val event = EventDispatcher.INSTANCE
        val eventName = StringCodec.decode(byteArrayOf(), 133)
        // Reports a tracking event whose name is decoded from the codec.
        event.trackEvent(eventName)
        val binding = mBinding
        val value = modelLazy.value
        // Swipe removals are handled by an action that holds this fragment.
        value.onSwipe = RemoveNotifyItemAction(this)

        binding.contentLayout.setOnClickListener(ToggleNotifyContentClickListener(this))

        val adapter = getListAdapter()
        val clickListener = NotifyContentClickListener(this)

        // The adapter reports selection changes to a callback bound to this fragment.
        adapter.onIndexChanged = NotifyContentSwitchLambda(this)

        binding.contentView4.setOnClickListener(clickListener)


        val newTitleBar = mBinding.contentView
        newTitleBar.setTitle(o000ooO0.oO0oOOOo(byteArrayOf(), 220))
        newTitleBar.setBackground(R.color.notify_color)
        // The first callback closes the hosting activity. The second opens a route whose path is
        // decoded at runtime.
        newTitleBar.setCallbacks({
            requireActivity().finish()
        }, {
            RouteNavigator.navigateDefault(requireActivity(), StringCodec.decode(byteArrayOf(), 212))
        })
        val recyclerView = mBinding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = getListAdapter()
        ItemTouchHelper(modelLazy.value)

    }

    /**
     * Resets the sticky values of both shared streams to inputs their observers ignore or treat as
     * no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AdError2.entryEvents.postValue(Highlight(null, false, false))
        AdError2.clearEvents.postValue(Toggles(false, false))
    }

    private fun getNotifyModel(): ToggleViewModel {
        // The base class's mModel is cast to the concrete view model type.
        return mModel as ToggleViewModel
    }

    fun getListAdapter(): ContentAdapter {
        return adapterLazy.value
    }

    private fun replaceItems(list: List<HistoryEntry>) {
        // The shared list is changed in place, so anything already holding historyEntries sees the
        // new contents.
        val items = historyEntries
        items.clear()
        items.addAll(list)
    }

    private fun updateCleanButton(isChecked: Boolean) {
        // The clean button's background reflects the checked state.
        mBinding.contentView4.background = ContextCompat.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
        )
        // applies the check state to the clean button through an encoded call
        Invoker.callWithBoolean(byteArrayOf(), 194, mBinding.contentView4, isChecked)
    }




}
