package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.common.ui.view.fragment.BaseFragment
import app.scenes.core.R
import app.scenes.core.databinding.FragmentNotifyAppBinding
import app.notify.adapter.AppSwitchAdapter
import app.notification.manager.NotificationCache
import app.notify.ui.AppItemClickListener
import app.notify.ui.FinishNotifyAppAction
import app.notify.ui.NotifyAppObserver
import app.notify.ui.UnitLambda
import app.crypto.base64.StringDecoder

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseFragment() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentNotifyAppBinding.inflate(inflater, container, false)
    }

    val adapter: AppSwitchAdapter by lazy { AppSwitchAdapter() }

    override fun initLayout() {
        // Refresh the cached notifications off the main thread
        viewScope.launch(Dispatchers.IO) {
            NotificationCache.refresh()
        }

        val v = binding as FragmentNotifyAppBinding

        val titleBar = v.titleBar
        titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 238))
        titleBar.setBarBackground(R.color.notify_color)
        titleBar.setClickListeners(FinishNotifyAppAction(this), UnitLambda.instance)

        v.recyclerView.run {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotifyAppFragment.adapter
            this@NotifyAppFragment.adapter.onItemClickListener = AppItemClickListener(this@NotifyAppFragment)
        }
        NotificationCache.notifications.observe(this, NotifyAppObserver(this))

    }

}
