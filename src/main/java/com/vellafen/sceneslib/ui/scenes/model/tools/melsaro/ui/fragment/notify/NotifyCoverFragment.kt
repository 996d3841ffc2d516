package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.base.AppComponentHolder.baseAppComponent
import app.text.codec.EncodedStringResolver
import app.toast.Toaster
import app.ui.binding2.NotifyBinding
import app.storage3.Preferences
import app.notify.cover.NotifyPermissionDialog
import app.notification.manager.NotificationHelper
import core.utils.task.queue.android.fragment.TaskQueue
import oOO0oOOo.oO0OOOO0.oO0OOOO0.OooooOo.oO0OOOO0
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.notification.cleaner.NotificationCleaner
import support.strings.StringCipher

@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment : BaseBindingFragment() {

    private val viewModel by lazy {
        NotifyPermissionDialog()
    }

    private var launchedSettings = false

    override fun initLayout() {
        // 先禁用再启用通知监听服务组件
        val componentName = ComponentName(requireContext(), NotificationCleaner::class.java)
        requireContext().packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        requireContext().packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        //已经开启通知权限后，退出场景
        if (NotificationHelper.isNotificationAccessEnabled(baseAppComponent.context)) {
            exitScenes()
        }

        (binding as NotifyBinding).rightTv.setOnClickListener {
            TaskQueue.get(this).post {
                oO0OOOO0.OooOOO0(viewModel.showIfAbsent(childFragmentManager, StringCipher.decode(byteArrayOf(), 105)), null, null, {
                    if (NotificationHelper.isNotificationAccessEnabled(baseAppComponent.context)) {
                        exitScenes()
                    } else {
                        val context = baseAppComponent.context
                        try {
                            val intent = Intent(StringCipher.decode(byteArrayOf(), 206))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // 无法直接打开设置页时，改用指定组件打开
                            try {
                                val intent = Intent()
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.component = ComponentName(EncodedStringResolver.resolve(byteArrayOf(), 98),
                                        StringCipher.decode(byteArrayOf(), 231))
                                intent.putExtra(EncodedStringResolver.resolve(byteArrayOf(), 54),
                                        EncodedStringResolver.resolve(byteArrayOf(), 159))
                                context.startActivity(intent)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                                Toast.makeText(context, EncodedStringResolver.resolve(byteArrayOf(), 61), Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }
                        }
                        //开启设置后，onResume会判断权限是否开启，未开启则关闭场景
                        launchedSettings = true
                        viewScope.launch(Dispatchers.Main) {
                            // 等待通知权限开启后退出场景
                            while (isActive && !NotificationHelper.isNotificationAccessEnabled(baseAppComponent.context)) {
                                delay(1000)
                            }
                            if (isActive) {
                                view?.post { exitScenes() }
                            }
                        }
                    }
                }, 3)
            }
        }
    }

    fun exitScenes() {
        if (isAdded) {
            ScenesManager.getInstance().stopWithoutHistory(requireContext(), 31)
            requireActivity().finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<NotifyBinding>(inflater, R.layout.notify_fragment_cover, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (launchedSettings && !NotificationHelper.isNotificationAccessEnabled(baseAppComponent.context)) {
            launchedSettings = false
            // 返回时，如果通知权限仍未开启，则关闭场景
            if (isAdded) {
                Preferences.saveKeyValue(EncodedStringResolver.resolve(byteArrayOf(), 208),
                        StringCipher.decode(byteArrayOf(), 208))
                Toaster.showToast(StringCipher.decode(byteArrayOf(), 91))
                requireActivity().finish()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
