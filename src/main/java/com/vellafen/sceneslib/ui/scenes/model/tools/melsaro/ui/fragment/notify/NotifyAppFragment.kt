/*
 * Builds a screen, registered under an ARouter path, that inflates a data-bound layout, sets up
 * its title bar, attaches a lazily created adapter to a RecyclerView and observes
 * NotificationCache.notifications. initLayout starts a cache refresh on the IO dispatcher before
 * wiring the views and observer, so the refresh and the setup run concurrently.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.scenes.core.R
import app.ui.binding2.NotifyAppBinding2
import app.notify.adapter.AppSwitchAdapter
import app.notification.manager.NotificationCache
import app.notify.ui.AppItemClickListener
import app.notify.ui.FinishNotifyAppAction
import app.notify.ui.NotifyAppObserver
import app.notify.ui.UnitLambda
import app.crypto.base64.StringDecoder

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseBindingFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // its container itself.
        return DataBindingUtil.inflate<NotifyAppBinding2>(inflater, R.layout.notify_fragment_app, container, false)
    }

    val adapter: AppSwitchAdapter by lazy { AppSwitchAdapter() }

    override fun initLayout() {
        super.initLayout()
        // Refresh the cached notifications off the main thread
        viewScope.launch(Dispatchers.IO) {
            NotificationCache.refresh()
        }

        // The cast relies on createBinding returning a NotifyAppBinding2; any other binding type
        // would throw ClassCastException here.
        val v = binding as NotifyAppBinding2

        val titleBar = v.viewModel
        titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 238))
        titleBar.setBackground(R.color.notify_color)
        titleBar.setCallbacks(FinishNotifyAppAction(this), UnitLambda)

        v.recyclerView.run {

            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside run a plain adapter names the
            // RecyclerView's own property.
            adapter = this@NotifyAppFragment.adapter
            this@NotifyAppFragment.adapter.setOnItemClickListener(AppItemClickListener(this@NotifyAppFragment))
        }
        // The fragment is the lifecycle owner, so observation stops when the fragment is
        // destroyed.
        NotificationCache.notifications.observe(this, NotifyAppObserver<Any>(this))

    }

}
