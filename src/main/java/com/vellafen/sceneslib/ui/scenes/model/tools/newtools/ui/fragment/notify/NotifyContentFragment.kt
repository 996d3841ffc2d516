package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EventDispatcher
import app.ui.base.mvvm.BindingFragment
import app.login.navigation.RouteNavigator
import app.core.scenes.R
import app.ui.cleanup.binding.NotifyContentBinding
import app.notify.adapter.ContentAdapter
import app.storage.util.LottieHelper
import app.core.scenes.tools.newtools.notify.clean.common.helper.NotifyStateHolder
import app.core.scenes.tools.newtools.notify.clean.common.helper.list.NotifyModelHolder
import app.media.item.MediaItem
import app.core.scenes.tools.newtools.notify.clean.common.model.NotifyChangeEvent
import app.core.scenes.tools.newtools.notify.clean.common.model.NotifyScanState
import app.notify.ui.NotifyContentClickListener
import app.notify.ui.NotifyContentSwitchLambda
import app.notify.ui.RemoveNotifyItemAction
import app.notify.ui.ToggleNotifyContentClickListener
import app.gallery.viewmodel.ToggleViewModel
import app.gallery.viewmodel.ViewModelFactory
import app.runtime.call.Invoker
import strings.codec.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import oOoOOOo.o0Oo0Oo.oooOOO0O.o00Ooo_2
import oOoOOOo.oo0O0OoO.o000ooO0
import app.notifications.NotificationListenerService2

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BindingFragment<NotifyContentBinding>() {
    private val modelLazy = lazy { NotifyModelHolder() }
    private val adapterLazy = lazy { ContentAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment_content
    }

    override fun getViewModel(): ToggleViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(ToggleViewModel::class.java)
    }

    override fun initData() {
        val requireContext = requireContext()
        val service = Intent(
            requireContext,
            NotificationListenerService2::class.java
        )
        requireContext.startService(service)
        LottieHelper.setupAnimation(mBinding.emptyAnimation, o000ooO0.oO0oOOOo(byteArrayOf(), 123), 0) {

        }
    }


    override fun initObserver() {
        val binding = mBinding
        NotifyStateHolder.listState.observe(this) { state ->
            val items = state.items
            if (items != null) {
                val hasItems = !items.isEmpty()
                if (hasItems) {
                    getListAdapter().setData(items)
                    getListAdapter().selectAll()
                    getNotifyModel().setLoading(true)
                }
                binding.contentLayout.visibility = if (hasItems) View.VISIBLE else View.GONE
                binding.emptyLayout.visibility = if (!hasItems) View.VISIBLE else View.GONE
            }
        }
        NotifyStateHolder.instance().observe(this) { state ->
            if (state.finished) {
                val empty = state.empty
                binding.contentLayout.visibility = if (!empty) View.VISIBLE else View.GONE
                binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
                if (empty) {
                    getNotifyModel().setLoading(false)
                }
            }
        }
        NotifyStateHolder.loadingState.observe(this) { event ->
            val item = event.item
            if (item != null && event.active) {
                if (event.added) {
                    val adapter = getListAdapter()
                    adapter.getItems().add(0, item)
                    adapter.notifyItemInserted(0)
                    if (adapter.getItems().size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    val adapter = getListAdapter()
                    val index = adapter.getItems().indexOf(item)
                    if (index != -1 && index < adapter.getItems().size) {
                        adapter.getItems().removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.getItems().size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyItemRangeChanged(index, adapter.getItems().size - index)
                    }
                }
            }
        }
        getNotifyModel().selectAllState.observe(this) {
            // the encoded call yields the primitive state of the observed value
            val checked = Invoker.callForBoolean(byteArrayOf(), 161, it)
            mBinding.checkIcon.setImageResource(if (checked) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
            updateCleanButton(it)
            if (it) {
                replaceItems(getListAdapter().getSelectedItems())
            }
        }
        getNotifyModel().loadingState.observe(this) {
            val selectedList = getListAdapter().getSelectedItems()
            when {
                selectedList.size == getListAdapter().getItems().size -> {
                    getNotifyModel().setLoading(true)
                }

                selectedList.isNotEmpty() -> {
                    mBinding.checkIcon.setImageResource(R.drawable.ic_notify_cancel)
                    updateCleanButton(true)
                    replaceItems(selectedList)
                }

                else -> {
                    getNotifyModel().setLoading(false)
                }
            }
        }
    }

    override fun initView() {
        val event = EventDispatcher.INSTANCE
        val eventName = StringCodec.decode(byteArrayOf(), 133)
        event.trackEvent(eventName)
        val binding = mBinding
        val value = modelLazy.value
        value.setItemListener(NotifyContentSwitchLambda(this))

        binding.cleanButton.setOnClickListener(ToggleNotifyContentClickListener(this))

        val adapter = getListAdapter()
        val clickListener = NotifyContentClickListener(this)

        adapter.setClickListener(clickListener)

        binding.cleanText.setOnClickListener(RemoveNotifyItemAction(this))


        val newTitleBar = mBinding.titleBar
        newTitleBar.setTitle(o000ooO0.oO0oOOOo(byteArrayOf(), 220))
        newTitleBar.setBarBackground(R.color.notify_color)
        newTitleBar.setClickListeners({
            requireActivity().finish()
        }, {
            RouteNavigator.navigateDefault(requireActivity(), StringCodec.decode(byteArrayOf(), 212))
        })
        val recyclerView = mBinding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = getListAdapter()
        o00Ooo_2(modelLazy.value)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotifyStateHolder.loadingState.postValue(NotifyChangeEvent(null, false, false))
        NotifyStateHolder.instance().postValue(NotifyScanState(false, false))
    }

    private fun getNotifyModel(): ToggleViewModel {
        return mModel as ToggleViewModel
    }

    fun getListAdapter(): ContentAdapter {
        return adapterLazy.value
    }

    private fun replaceItems(list: List<MediaItem>) {
        val items = NotifyStateHolder.cleanItems
        items.clear()
        items.addAll(list)
    }

    private fun updateCleanButton(isChecked: Boolean) {
        mBinding.cleanText.background = ContextCompat.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
        )
        // applies the check state to the clean button through an encoded call
        Invoker.callWithBoolean(byteArrayOf(), 194, mBinding.cleanText, isChecked)
    }




}
